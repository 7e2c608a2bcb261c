// Stands in for the configuration a ConfigHolder holds (a library's type; the library is not identified).
package app.core;

public class ConfigData {
}
