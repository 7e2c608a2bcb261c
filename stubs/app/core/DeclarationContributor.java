// Stands in for kotlin-reflect's SyntheticJavaPartsProvider (what adds synthetic declarations to a Java class) under a shrunk name.
package app.core;

public interface DeclarationContributor {
}
