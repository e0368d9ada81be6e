/*
 * Holds no state, and its private constructor stops any instance being created.
 */
package Config2;

public final class MaxiCodeDecoder {

  private MaxiCodeDecoder() {
  }

}
