// Stands in for Firebase's proto enum interface (an enum with a fixed wire code), as MessageEvent implements it.
package app.core;

public interface CodedEnum {
    int getCode();
}
