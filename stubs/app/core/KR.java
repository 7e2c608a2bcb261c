// Stands in for transport-backend-cct's ExternalPrivacyContext base under a shrunk name, as the copy
// ExternalPrivacyContext extends it (the served base's abstract getPrequest is typed with its own classes).
package app.core;

public abstract class KR {
}
