// Stands in for kotlinx.coroutines' NodeList under another name (see Av0).
package app.core;

public class WaiterList extends Av0 {
}
