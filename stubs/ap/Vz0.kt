// kotlin-reflect's PackageFragmentDescriptor as the copy Wz0 implements it (no member of it is called; the served
// interface asks for members Wz0 lacks).
package ap

interface Vz0
