// Stands in for kotlin.Lazy under the shrunk name FunctionCaller reads its lazy caller by (sG.Q's J41 is one).
package app.core;

public interface pg0 extends kotlin.Lazy<Object> {
}
