// Stand-in under the shrunk name for the custom-tab colour scheme: a holds the toolbar colour.
package c.d.a;

public class a {
    public Integer a;
}
