// kotlin-reflect's KDeclarationContainerImpl under the name DeserializedProperty uses: the same container as dd0 (the
// Java class it stands for).
package app.core;

public abstract class DeclarationContainer extends dd0 {
}
