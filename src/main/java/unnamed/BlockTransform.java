package unnamed;

/**
 * One fixed bitsliced network applied in place to the state its implementation holds.
 */
interface BlockTransform {
    void apply(byte[] in, byte[] out);
}
