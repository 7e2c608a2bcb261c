// Stands in for transport-backend-cct's ExternalPRequestContext under a shrunk name (no member of it is read).
package app.core;

public abstract class Zf {
}
