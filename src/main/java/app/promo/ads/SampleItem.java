/*
 * Holds one list row: a drawable resource ID and its label.
 */
package app.promo.ads;

public class SampleItem {
    public int imageRes;
    public String label;

    public SampleItem(int imageRes, String label) {
        this.imageRes = imageRes;
        this.label = label;
    }
}
