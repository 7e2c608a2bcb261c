// A part of the query QueryCallable hands its executor (a shrunk class in no file; QueryCallable calls no member of it).
package app.core;

public interface QueryFilter {
}
