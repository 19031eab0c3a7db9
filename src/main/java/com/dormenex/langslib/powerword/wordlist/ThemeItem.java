/*
 * A theme entry built on BibleInfo that loads a list of verse indexes from the asset file named by
 * getUrl(), and offers random or positional access to that list. loadFromAssets clears any earlier
 * state, then IndexReader reads "[section]" header lines and comma-separated index lines,
 * upper-casing and trimming each entry. The loaded flag is set only after the whole stream has
 * been read. The enabled flag starts true and changes only through setEnabled.
 */
package com.dormenex.langslib.powerword.wordlist;

import android.content.Context;

import com.dormenex.redfox.bible.model.BibleInfo;
import com.dormenex.redfox.io.TextStreamReader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;
import java.util.regex.Pattern;

public class ThemeItem extends BibleInfo {
    private enum Section {
        INDEXES
    }

    private boolean loaded = false;
    private boolean enabled = true;

    private int id;
    private String key;
    private int imageRes;
    private String title;
    private String description;
    private ArrayList<String> indexes = new ArrayList<>();

    private int chapterCount;
    private int bookId;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public void loadFromAssets(Context context) {
        InputStream inputStream = null;
        // Resetting first makes a reload replace the list instead of appending to it; if opening
        // or reading throws IOException, loaded stays false.
        reset();
        try {
            inputStream = context.getAssets().open(getUrl());
            // read in the lines from the input stream
            new IndexReader().read(inputStream);
        } catch (IOException e) {
            // TODO: handle the error
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                // TODO: handle the error
            }
        }
    }

    private class IndexReader extends TextStreamReader {
        private Section section;

        @Override
        protected void readContent(BufferedReader bufferedReader)
                throws IOException {
            // load indexes from assets
            String line;
            while((line = bufferedReader.readLine()) != null) {
                // A header such as "[indexes]" has its brackets stripped and is upper-cased to
                // INDEXES; any other name makes valueOf throw IllegalArgumentException, which the
                // IOException handler does not catch.
                if(Pattern.matches("^\\[.*\\]$", line)) {
                    section = Section.valueOf(line.replaceAll("[\\[\\]]", "").toUpperCase());
                } else if(!line.isEmpty()) {
                    // A non-empty line before any header leaves section null and the switch throws
                    // NullPointerException, so a file has to begin with a header.
                    switch(section) {
                        case INDEXES:
                            String[] indexes = line.split(",");
                            for(String i : indexes) {
                                // For example "gen 1:1, ps 23" adds "GEN 1:1" and "PS 23";
                                // duplicate entries are kept.
                                i = i.toUpperCase().trim();
                                ThemeItem.this.indexes.add(i);
                            }
                            break;
                    }
                }
            }

            // Reached only after readLine returns null, so a read that fails partway leaves loaded
            // false.
            ThemeItem.this.loaded = true;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public String getTitle() {
        return title;
    }

    public String getIndexAt(int position) {
        return indexes.get(position);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String pickRandomIndex() {
        ArrayList<String> list = getIndexes();
        if(list.isEmpty()) {
            // An empty list, such as before a successful load, throws instead of picking.
            throw new IllegalStateException();
        }

        // pick a random index, seeded with the current time
        long time = System.currentTimeMillis();
        Random rand = new Random(time);
        int size = list.size();
        // For example size 3 gives r in 0..8, and r%3 hits each index three times; seeding with
        // the current time means two calls in the same millisecond return the same index.
        int r = rand.nextInt(size*3);
        int index = r%size;

        return list.get(index);
    }

    public ArrayList<String> getIndexes() {
        // Returns the live list, so a caller's changes alter this item directly.
        return indexes;
    }

    public int getIndexCount() {
        return getIndexes().size();
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void reset() {
        indexes.clear();
        loaded = false;
    }
}
