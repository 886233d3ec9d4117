/*
 * Holds four fixed tables of integer resource identifiers, filled once in the static initializer
 * when the class loads. The fields are final, so the array references cannot change, but being
 * public arrays, their elements can still be written by any caller.
 */
package app.fensavo.main;

public final class ResourceArrays {
    public static final int[] shapeAttrs;
    public static final int[] sizeAttrs;
    public static final int[] colorAttrs;
    public static final int[] textAttrs;
    static {
        shapeAttrs = new int[]{ 2130903366, 2130903367, 2130903994 };
        sizeAttrs = new int[]{ 2130903040, 2130903041, 2130903042 };
        colorAttrs = new int[]{ 2130903504, 2130903505, 2130903506, 2130903507, 2130903508, 2130903509, 2130903510, 2130903511, 2130903512, 2130903513, 2130903514, 2130903515, 2130903516, 2130903517, 2130903518, 2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524 };
        textAttrs = new int[]{ 2130903784, 2130903785, 2130903786, 2130903787, 2130903788, 2130903789, 2130903790, 2130903791, 2130903792, 2130903793, 2130903794, 2130903795, 2130903796, 2130903797, 2130903798, 2130903799, 2130903800, 2130903801, 2130903802 };

    }
}
