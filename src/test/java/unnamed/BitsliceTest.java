/*
 * Tests the bitsliced transforms, which read and write the long fields of a shared state object.
 * words lists a type's long fields, and randomState fills each one from a seeded Random, so equal
 * seeds give equal states. One test checks end relations each network must leave between fields.
 * The other checks that each transform treats every one of the 64 bit lanes separately.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Function;

import org.junit.Test;

public class BitsliceTest {
    /**
     * Fixed seed, so the lanes and seeds chosen in assertLaneWise repeat on every run.
     */
    private final Random random = new Random(42);

    private static List<Field> words(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            // Only long fields count as words; fields of other types are neither randomised nor
            // compared.
            if (field.getType() == long.class) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static <S> S randomState(Class<S> type, long seed) throws Exception {
        Random random = new Random(seed);
        // The type needs a no-argument constructor, which getDeclaredConstructor looks up.
        S state = type.getDeclaredConstructor().newInstance();
        for (Field field : words(type)) {
            field.setLong(state, random.nextLong());
        }
        return state;
    }

    @Test
    public void transformsRewriteTheSharedStateByTheirNetwork() throws Exception {
        // Each check is an end relation documented at the close of the network.
        CipherState state = randomState(CipherState.class, 1);
        BlockTransform transform = new BitsliceTransform(state);
        // The arguments are null here, and empty arrays for BitsliceRound; only the state fields
        // are checked afterwards.
        transform.apply(null, null);
        assertEquals(state.N & ~state.F, state.bt);
        assertEquals(state.N & state.F, state.W);

        state = randomState(CipherState.class, 2);
        transform = new BitslicedRound(state);
        transform.apply(null, null);
        assertEquals(state.wT | state.wD, state.waZ);
        assertEquals((state.wab | state.wT) & ~state.wD, state.wbj);
        assertEquals(state.wab & ~state.wT, state.waL);

        state = randomState(CipherState.class, 3);
        transform = new BitsliceRound(state);
        transform.apply(new byte[0], new byte[0]);
        assertEquals(~state.slice140, state.slice46);

        BlockShuffler shuffler = randomState(BlockShuffler.class, 4);
        // s163 is read before apply because the network overwrites it; the check combines that old
        // value with s82 as it stands after the run.
        long s163 = shuffler.s163;
        transform = new BitsliceTransform2(shuffler);
        transform.apply(null, null);
        assertEquals(s163 ^ shuffler.s82, shuffler.s163);
    }

    @Test
    public void everyTransformIsLaneWise() throws Exception {
        assertLaneWise(CipherState.class, BitsliceRound::new);
        assertLaneWise(CipherState.class, BitsliceRound2::new);
        assertLaneWise(CipherState.class, BitsliceTransform::new);
        assertLaneWise(CipherState.class, BitslicedRound::new);
        assertLaneWise(BlockShuffler.class, BitsliceTransform2::new);
    }

    /** Flipping bit k of every input word may change bit k of the outputs, and no other bit. */
    private <S> void assertLaneWise(Class<S> type, Function<S, BlockTransform> transform) throws Exception {
        // Lanes 0, 31 and 63 cover both ends and the middle of a word; the fourth lane is random.
        for (int k : new int[] {0, 31, 63, random.nextInt(64)}) {
            long seed = random.nextLong();
            S plain = randomState(type, seed);
            S flipped = randomState(type, seed);
            for (Field field : words(type)) {
                // XOR with 1L << k flips bit k in every word; for example, k = 63 flips the sign
                // bit.
                field.setLong(flipped, field.getLong(flipped) ^ (1L << k));
            }
            transform.apply(plain).apply(null, null);
            transform.apply(flipped).apply(null, null);
            for (Field field : words(type)) {
                long diff = field.getLong(plain) ^ field.getLong(flipped);
                // Masking out bit k leaves only changes outside lane k, and those must be zero.
                assertEquals(type.getSimpleName() + "." + field.getName() + " lane " + k, 0L, diff & ~(1L << k));
            }
        }
    }
}
