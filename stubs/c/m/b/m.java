// Stand-in under the shrunk name for the object that AdUtils.concatWithObject takes: only its
// string form is used.
package c.m.b;

public class m {
}
