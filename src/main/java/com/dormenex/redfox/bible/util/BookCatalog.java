/*
 * Keeps a fixed, ordered catalog of book codes, each paired with a chapter count. List positions
 * define the testament ranges and line up with the book-name resource array. The other methods
 * derive code lists and ranges from it and check whether a loaded Bible holds every book in a
 * range.
 */
package com.dormenex.redfox.bible.util;

import android.util.Pair;

import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.bible.model.VerseReference;

import java.util.ArrayList;

public class BookCatalog
{
    /**
     * Filled once by the static block; its order is the canonical book order.
     */
    private static ArrayList<Pair<String, Integer>> books = new ArrayList<Pair<String, Integer>>();

    static
    {
        // 39 codes from GEN to MAL, then 27 from MAT to REV: 66 in all.
        Pair[] items = new Pair[] {
                new Pair<>("GEN", 50),
                new Pair<>("EXO", 40),
                new Pair<>("LEV", 27),
                new Pair<>("NUM", 36),
                new Pair<>("DEU", 34),
                new Pair<>("JOS", 24),
                new Pair<>("JUG", 21),
                new Pair<>("RUT", 4),
                new Pair<>("1SM", 31),
                new Pair<>("2SM", 24),
                new Pair<>("1KG", 22),
                new Pair<>("2KG", 25),
                new Pair<>("1CH", 29),
                new Pair<>("2CH", 36),
                new Pair<>("EZR", 10),
                new Pair<>("NEH", 13),
                new Pair<>("EST", 10),
                new Pair<>("JOB", 42),
                new Pair<>("PSA", 150),
                new Pair<>("PRO", 31),
                new Pair<>("ECC", 12),
                new Pair<>("SON", 8),
                new Pair<>("ISA", 66),
                new Pair<>("JER", 52),
                new Pair<>("LAM", 5),
                new Pair<>("EZE", 48),
                new Pair<>("DAN", 12),
                new Pair<>("HOS", 14),
                new Pair<>("JOE", 3),
                new Pair<>("AMO", 9),
                new Pair<>("OBA", 1),
                new Pair<>("JON", 4),
                new Pair<>("MIC", 7),
                new Pair<>("NAH", 3),
                new Pair<>("HAB", 3),
                new Pair<>("ZEP", 3),
                new Pair<>("HAG", 2),
                new Pair<>("ZEC", 14),
                new Pair<>("MAL", 4),
                new Pair<>("MAT", 28),
                new Pair<>("MAK", 16),
                new Pair<>("LUK", 24),
                new Pair<>("JHN", 21),
                new Pair<>("ACT", 28),
                new Pair<>("ROM", 16),
                new Pair<>("1CO", 16),
                new Pair<>("2CO", 13),
                new Pair<>("GAL", 6),
                new Pair<>("EPH", 6),
                new Pair<>("PHL", 4),
                new Pair<>("COL", 4),
                new Pair<>("1TS", 5),
                new Pair<>("2TS", 3),
                new Pair<>("1TM", 6),
                new Pair<>("2TM", 4),
                new Pair<>("TIT", 3),
                new Pair<>("PHM", 1),
                new Pair<>("HEB", 13),
                new Pair<>("JAM", 5),
                new Pair<>("1PE", 5),
                new Pair<>("2PE", 3),
                new Pair<>("1JN", 5),
                new Pair<>("2JN", 1),
                new Pair<>("3JN", 1),
                new Pair<>("JUD", 1),
                new Pair<>("REV", 22),
        };

        for(Pair<String, Integer> item : items)
        {
            books.add(item);
        }
    }

    /**
     * Builds a new list on each call, so callers may modify the result.
     */
    public static ArrayList<String> getBookCodes()
    {
        ArrayList<String> result = new ArrayList<>();

        for(Pair<String, Integer> item : books)
        {
            result.add(item.first);
        }

        return result;
    }

    /**
     * Each argument is parsed as a VerseReference, so "GEN" and "GEN.1.1" both give "GEN". The
     * range is inclusive by catalog position; for example, ("MAT", "REV") covers positions 39 to
     * 65, which is 27 codes. An unknown end code yields an empty list, and an unknown start with a
     * known end makes get(-1) throw.
     */
    public static ArrayList<String> getBookRange(String startCategory, String endCategory)
    {
        ArrayList<String> result = new ArrayList<String>();

        ArrayList<String> bookCodes = BookCatalog.getBookCodes();
        int startBookIndex = bookCodes.indexOf(new VerseReference(startCategory).getBookCode());
        int endBookIndex = bookCodes.indexOf(new VerseReference(endCategory).getBookCode());

        for(int index = startBookIndex; index <= endBookIndex; index++) {
            result.add(bookCodes.get(index));
        }

        return result;
    }

    public static boolean hasOldTestament(Bible bible) {
        // Covers the 39 codes from GEN to MAL.
        ArrayList<String> oldTestamentBooks = BookCatalog.getBookRange("GEN", "MAL");
        return hasAllBooks(bible, oldTestamentBooks);
    }

    /**
     * False for a null or unloaded Bible, and it stops at the first missing book. A loaded Bible
     * with an empty list gives true.
     */
    public static boolean hasAllBooks(Bible bible, ArrayList<String> books) {
        boolean result;

        if(result = bible != null && bible.isLoaded()) {
            for(String b : books) {
                if(!(result = bible.hasBook(b))) {
                    break;
                }
            }
        }

        return result;
    }

    public static boolean hasNewTestament(Bible bible) {
        // Covers the 27 codes from MAT to REV.
        ArrayList<String> newTestamentBooks = BookCatalog.getBookRange("MAT", "REV");
        return hasAllBooks(bible, newTestamentBooks);
    }

    public static boolean hasFullBible(Bible bible) {
        // Short-circuits, so the New Testament is checked only when the Old Testament is complete.
        return hasOldTestament(bible) && hasNewTestament(bible);
    }
}
