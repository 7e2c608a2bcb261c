// constraintlayout-core's analyzer Dependency under a shrunk name: a node that another node's change reaches.
package app.core;

public interface Dependent {
}
