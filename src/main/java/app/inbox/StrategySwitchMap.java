/*
 * The array index is a HitStrategy.Type ordinal: INSTANT maps to 1, MANUAL to 2, every other
 * constant to 0; a missing constant raises NoSuchFieldError, which is caught so the remaining
 * entries still initialize.
 */
package app.inbox;

import ie.nordavex.extremepush.network.HitStrategy;

// Maps hit strategy types to switch case indices.
public abstract class StrategySwitchMap
{
    public static final int[] $SwitchMap$ie$imobile$extremepush$network$HitStrategy$Type = new int[HitStrategy.Type.values().length];

    static
    {
        try
        {
            $SwitchMap$ie$imobile$extremepush$network$HitStrategy$Type[HitStrategy.Type.INSTANT.ordinal()] = 1;
        } catch(NoSuchFieldError e)
        {
        }
        try
        {
            $SwitchMap$ie$imobile$extremepush$network$HitStrategy$Type[HitStrategy.Type.MANUAL.ordinal()] = 2;
        } catch(NoSuchFieldError e)
        {
        }
    }
}
