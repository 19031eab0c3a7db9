/*
 * Returns a book's display name. It comes from the Bible's own [BOOKS] section only when all 66
 * catalog books are loaded; otherwise it comes from a resource array indexed by catalog position.
 */
package com.dormenex.redfox.bible.util;

import android.content.Context;

import com.dormenex.redfox.bible.model.Bible;
import com.dormenex.redfox.resources.ResourceIds;

import java.util.ArrayList;

public class BookNames {

    public static String getBookName(Context context, String bookCode, Bible bible) {
        String result;

        boolean complete = BookCatalog.hasFullBible(bible);

        if(complete) {
            result = bible.getBookName(bookCode);
        } else {
            ArrayList<String> bookCodes = BookCatalog.getBookCodes();
            String[] bookNames = context.getResources().getStringArray(ResourceIds.ArrayIds.bible_book_names);
            // The resource array must follow catalog order; an unknown code gives -1 and the array
            // access throws.
            int bookIndex = bookCodes.indexOf(bookCode);
            result = bookNames[bookIndex];
        }

        return result;
    }
}
