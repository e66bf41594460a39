// Stand-in for the ad SDK's ad size, in dp.
package r5;

public class e_2 {
    public final int width;
    public final int height;

    public e_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
