/*
 * Parses a dotted reference such as "GEN.3.15": the first part is the book code and the rest are
 * integers, with the chapter first.
 */
package com.dormenex.redfox.bible.model;

import java.util.ArrayList;

public class VerseReference
{
    private String bookCode;
    protected ArrayList<Integer> numbers = new ArrayList<>();

    public VerseReference(String reference)
    {
        parse(reference);
    }

    private void parse(String reference)
    {
        // A non-numeric part makes Integer.valueOf throw NumberFormatException from the
        // constructor.
        String[] parts = reference.split("\\.");
        bookCode = parts[0];
        for(int index = 1; index < parts.length; index++)
        {
            numbers.add(Integer.valueOf(parts[index]));
        }
    }

    protected int getNumber(int index)
    {
        return numbers.get(index).intValue();
    }

    public String getBookCode()
    {
        return bookCode;
    }

    public int getChapter()
    {
        // Throws when the reference had no numeric part, as in plain "GEN".
        return getNumber(0);
    }

    public int getChapterIndex()
    {
        // Clamps to 0, so "GEN.0" and "GEN.1" both give chapter index 0.
        int result = getChapter() - 1;
        if(result < 0)
        {
            result = 0;
        }

        return result;
    }

    public boolean hasVerse()
    {
        return numbers.size() > 1;
    }

    @Override
    public String toString()
    {
        return String.format("%s.%d", bookCode, getChapter());
    }
}
