package maxicode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.maxicode.decoder.Decoder;

import java.util.Map;

/**
 * Decodes MaxiCode symbols from pure barcode images.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * extractBits always samples exactly this 30-column by 33-row grid, whatever the size of the
   * symbol in the image.
   */
  private static final int MATRIX_WIDTH = 30;
  private static final int MATRIX_HEIGHT = 33;
  private static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  private final Decoder decoder = new Decoder();

  /**
   * Decodes without hints. Since only pure barcodes are supported, this always
   * throws {@link NotFoundException}.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(com.google.zxing.BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  @Override
  public Result decode(com.google.zxing.BinaryBitmap image, Map<DecodeHintType,?> hints) throws NotFoundException, ChecksumException, FormatException {
    // Only pure barcodes are supported, so the PURE_BARCODE hint is required
    if (hints == null || !hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      // A missing hint map or PURE_BARCODE key always ends here, so the one-argument decode can
      // never succeed.
      throw NotFoundException.getNotFoundInstance();
    }

    BitMatrix bits = extractBits(image.getBlackMatrix());

    DecoderResult decoderResult = decoder.decode(bits, hints);

    // Pure mode does not locate finder points, so the result carries the shared empty point array.
    Result result = new Result(decoderResult.getText(),
                                         decoderResult.getRawBytes(),
                                         NO_POINTS, BarcodeFormat.MAXICODE);

    String ecLevel = decoderResult.getECLevel();
    // Error-correction metadata is added only when the decoder reports a level.
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractBits(BitMatrix image)
      throws NotFoundException {

    // The rectangle is null when the image has no black pixels, which is reported as not found.
    int[] enclosingRectangle = image.getEnclosingRectangle();
	 if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }
    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    BitMatrix bits = new BitMatrix(MATRIX_WIDTH, MATRIX_HEIGHT);
    for (int y = 0; y < MATRIX_HEIGHT; y++) {
      // Each row is sampled at its vertical centre: with height 66, row 0 reads top + 1 and row 32
      // reads top + 65.
      int iy = top + (y * height + height / 2) / MATRIX_HEIGHT;
      // Odd rows shift right by half a module: with width 60, column 0 reads left + 1 on even rows
      // and left + 2 on odd rows.
      for (int x = 0; x < MATRIX_WIDTH; x++) {
        // odd rows are offset by half a module
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / MATRIX_WIDTH;
        if (image.get(ix, iy)) {
          bits.set(x, y);
        }
      }
    }

	 return bits; 
  }

}
