/*
 * Builds a MaxiCode symbol by hand and checks that ZXing's MaxiCodeReader decodes it only under
 * the PURE_BARCODE hint. symbol() lays out the message codewords and Reed-Solomon-protects the
 * primary block and two interleaved secondary blocks. It places each bit at a module centre using
 * ZXing's own BITNR table, read by reflection. A Binarizer serves that matrix directly, skipping
 * any image binarization.
 */
package maxicode;

import static org.junit.Assert.assertEquals;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class MaxiCodeReaderTest {

    private static final String TEXT = "HELLO MAXICODE";

    @Test
    public void decodesPureSymbolAndNeedsPureHint() throws Exception {
        BinaryBitmap image = symbol(TEXT);
        assertEquals(TEXT, new MaxiCodeReader().decode(image,
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText());
        try {
            // Without the hint the reader throws NotFoundException, which the catch treats as a
            // pass.
            new MaxiCodeReader().decode(image);
            throw new AssertionError("decoded without the pure barcode hint");
        } catch (NotFoundException expected) {
        }
    }

    /** Mode 4 symbol, set A: 9 primary message codewords, then 84 secondary ones. */
    private static BinaryBitmap symbol(String text) throws Exception {
        int[] message = new int[93];
        // Every message position the text does not reach keeps 33.
        Arrays.fill(message, 33);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Space maps to 32 and letters map to 1..26; for example 'H' gives 8.
            message[i] = c == ' ' ? 32 : c - 'A' + 1;
        }
        int[] cw = new int[144];
        // Primary block: mode 4 plus 9 message codewords makes 10 data codewords, and encode fills
        // the last 10 with check codewords.
        int[] primary = new int[20];
        primary[0] = 4;
        System.arraycopy(message, 0, primary, 1, 9);
        ReedSolomonEncoder rs = new ReedSolomonEncoder(GenericGF.MAXICODE_FIELD_64);
        rs.encode(primary, 10);
        System.arraycopy(primary, 0, cw, 0, 20);
        // Secondary message 9..92 splits into two blocks of 42 by alternate position, for example
        // half 1, j 0 takes message[10]. Each block gains 20 check codewords and is written back
        // interleaved at cw[20 + 2j + half], filling cw up to 143.
        for (int half = 0; half < 2; half++) {
            int[] block = new int[62];
            for (int j = 0; j < 42; j++) {
                block[j] = message[9 + 2 * j + half];
            }
            rs.encode(block, 20);
            for (int j = 0; j < 62; j++) {
                cw[20 + 2 * j + half] = block[j];
            }
        }
        // BITNR maps each of the 33 x 30 modules to a codeword bit number; negative entries carry
        // no bit.
        Field field = Class.forName("com.google.zxing.maxicode.decoder.BitMatrixParser")
                .getDeclaredField("BITNR");
        field.setAccessible(true);
        int[][] bitnr = (int[][]) field.get(null);
        int left = 10;
        int top = 10;
        BitMatrix matrix = new BitMatrix(left + 200, top + 220);
        matrix.set(left, top);
        // These two pixels make the bounding box of set pixels run from (10,10) to (190,207).
        matrix.set(left + 180, top + 197);
        for (int y = 0; y < 33; y++) {
            for (int x = 0; x < 30; x++) {
                int bit = bitnr[y][x];
                // Bit n is bit 5 - n % 6 of cw[n / 6], most significant first; for example bit 7
                // tests mask 16 of cw[1].
                if (bit >= 0 && (cw[bit / 6] & (1 << (5 - bit % 6))) != 0) {
                    // One pixel marks the module centre at a pitch of 6, with odd rows shifted 3
                    // further; for example y 1, x 0 sets (16,19).
                    matrix.set(left + 6 * x + 3 + 3 * (y & 1), top + 6 * y + 3);
                }
            }
        }
        // A 1x1 source only satisfies the Binarizer constructor; the overrides below never read
        // it.
        LuminanceSource source = new RGBLuminanceSource(1, 1, new int[1]);
        return new BinaryBitmap(new Binarizer(source) {
            @Override
            public BitArray getBlackRow(int y, BitArray row) {
                return matrix.getRow(y, row);
            }

            @Override
            public BitMatrix getBlackMatrix() {
                return matrix;
            }

            @Override
            public Binarizer createBinarizer(LuminanceSource source) {
                return this;
            }
        });
    }
}
