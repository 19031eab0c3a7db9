/*
 * Converts a tip to and from three lines (title, icon resource id, description) joined by the
 * platform line separator.
 */
package com.dormenex.redfox.bible.reference;

import com.dormenex.redfox.resources.help.TipCatalog;

public class ReferenceCodec
{

  public static TipCatalog.Tip parse(String message) {
    String newLine = System.getProperty("line.separator");
    // Needs at least three lines, and the second must parse as an int.
    String[] parts = message.split(newLine);
    return new TipCatalog.Tip(
        parts[0].trim(),
        Integer.parseInt(parts[1].trim()),
        parts[2].trim()
    );
  }


  public static String format(TipCatalog.Tip tip) {
    // Five placeholders take five arguments; String.format ignores the sixth, so the output has no
    // trailing separator.
    String messageFormat = "%s%s%d%s%s";
    String newLine = System.getProperty("line.separator");
    return String.format(
        messageFormat,
        tip.getTitle(),
        newLine,
        tip.getIconRes(),
        newLine,
        tip.getDescription(),
        newLine
    );
  }

}
