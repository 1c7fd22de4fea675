// Stand-in for an R8-merged library interface that app.billing.LineScanner implements and that no served library
// identifies. No member is called, so it has none.
package base;

public interface Component {
}
