// Stands in for the default message that protobuf's builder (not served) starts from, as LocalWrapper passes it.
package app.core;

public class BuilderSource {
}
