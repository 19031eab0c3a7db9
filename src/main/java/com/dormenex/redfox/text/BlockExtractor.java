package com.dormenex.redfox.text;

/**
 * Extracts a String from an input String in blocks skipping a number of set characters between each set.
 * Blocks are taken in a way that characters from blocks are ordered.
 * <p/>
 * i.e.
 * <p/>
 * bl(2), s(3), String = [The quick brown fox jumps over the lazy dog]
 * result = "Thuibr fju o tlado"
 * <p/>
 * It can be the case when a block might contain less than blockLength elements and if there are no elements left to
 * compose the original block, partial block will be used.
 * <p/>
 * i.e.
 * <p/>
 * bl(4), s(2), String = [Lorem ipsum]
 * result = "Loreipsu"
 */
public class BlockExtractor {

    /**
     * Example: "abcdefgh" with block 2 and skip 1 takes "ab", "de", "gh", giving "abdegh".
     * blockLength plus skipLength must be positive, or i never advances.
     */
    public static String extract(String str, int blockLength, int skipLength) {
        StringBuilder sb = new StringBuilder();

        int patternLength = blockLength + skipLength;

        for (int i = 0; i < str.length(); i += patternLength) {
            for (int j = 0; j < blockLength; j++) {
                // This bound lets the final block be partial instead of reading past the end.
                if (i + j < str.length()) {
                    sb.append(str.charAt(i + j));
                }
            }
        }

        return sb.toString();
    }
}
