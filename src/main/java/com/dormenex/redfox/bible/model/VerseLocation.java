/*
 * Adds a verse number, the second numeric part, to a book-and-chapter reference. getVerse returns
 * -1 when absent, and getVerseIndex clamps to 0, so "GEN.1" and "GEN.1.1" both address verse 0.
 */
package com.dormenex.redfox.bible.model;

public class VerseLocation extends VerseReference
{

    public VerseLocation(String reference)
    {
        super(reference);
    }

    public int getVerse()
    {
        int result = -1;
        if(hasVerse())
        {
            result = getNumber(1);
        }

        return result;
    }

    public int getVerseIndex()
    {
        int result = getVerse() - 1;
        if(result < 0)
        {
            result = 0;
        }

        return result;
    }

    @Override
    public String toString()
    {
        // A reference without a verse prints as "CODE.chapter.-1".
        return String.format("%s.%d", super.toString(), getVerse());
    }
}
