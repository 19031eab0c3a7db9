/*
 * Ordered chapters, each an ordered list of verse texts, addressed by zero-based indexes;
 * out-of-range indexes throw from the underlying lists.
 */
package com.dormenex.redfox.bible.model;

import java.util.ArrayList;

public class Book
{
    ArrayList<ArrayList<String>> chapters = new ArrayList<ArrayList<String>>();

    public int getChapterCount()
    {
        return chapters.size();
    }

    public String getVerse(int chapterIndex, int verseIndex)
    {
        return getChapter(chapterIndex).get(verseIndex);
    }

    public ArrayList<String> getChapter(int chapterIndex)
    {
        return chapters.get(chapterIndex);
    }

    public void addChapter(ArrayList<String> chapter)
    {
        chapters.add(chapter);
    }
}
