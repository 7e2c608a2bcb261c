package app.core;

/** Receives a value chosen in the theme gallery (a theme, or a group of themes). */
public interface ThemeCallback {
    Object invoke(Object value);
}
