/*
 * A Bible holds an edition's metadata and, once loaded, its text. The text is parsed from a
 * bundled asset, a zip extracted from assets, or a downloaded file. load clears the previous
 * books, opens the stream chosen by getSource, and lets the inner parser fill two shared maps:
 * book names from a [BOOKS] section and Book objects from a [VERSES] section. Lookups such as
 * getVerseText and isValidReference read those maps, so they only give results after a successful
 * load.
 */
package com.dormenex.redfox.bible.model;

import android.content.Context;
import android.content.res.Resources;
import android.util.Pair;

import com.dormenex.redfox.bible.util.BibleFiles;
import com.dormenex.redfox.io.TextStreamReader;
import com.dormenex.redfox.io.StreamCopiers;
import com.dormenex.redfox.resources.ResourceIds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class Bible extends BibleInfo {
  private boolean loaded = false;

  /**
   * Maps the upper-cased book code to its 1-based position in the [BOOKS] section and its display
   * name; reset does not clear it.
   */
  private HashMap<String, Pair<Integer, String>> bookNames = new HashMap<String, Pair<Integer, String>>();
  /**
   * Keyed by the book code taken from each [VERSES] line; filled only by the parser.
   */
  private HashMap<String, Book> books = new HashMap<String, Book>();

  private String description;
  private String abbreviation;
  private String localFile;
  private String version;
  private int order;

  /**
   * Chooses the file from the source. An asset zip is copied once into the app files directory and
   * recorded as the local file. Other asset URLs keep their scheme and are opened from assets. A
   * remote source needs its local file to exist, and the caller must close the returned stream.
   */
  private InputStream openStream(Context context) throws IOException {
    InputStream is = null;

    String fileName = null;
    switch (getSource()) {
      case NOT_SPECIFIED:
        throw new IllegalStateException();
      case IN_ASSETS:
        if(getUrl().endsWith(".zip")) {
          String path = getUrl().replace("assets://", "");
          String fileOut = context.getFilesDir() + "/" + path;
          if (!BibleFiles.hasBibleFile(context, this)) {
            new StreamCopiers.ChannelCopier().writeToFile(context.getAssets().open(path), fileOut);
          }
          fileName = fileOut;
          setLocalFile(fileName);
        } else {
          fileName = getUrl();
        }
        break;
      case FROM_REMOTE:
        fileName = getLocalFile();
        if (!new File(fileName).exists())
          throw new IllegalStateException();
    }

    // Anything without the asset scheme is a filesystem path; the extension alone decides between
    // the zip and plain-file readers.
    if(!fileName.contains("assets://")) {
      if(fileName.endsWith(".zip")) {
        final ZipFile zipFile = new ZipFile(fileName);
        // Only the first entry of a zip archive is read. Closing its stream closes the archive.
        ZipEntry zipEntry = Collections.list(zipFile.entries()).get(0);
        is = new FilterInputStream(zipFile.getInputStream(zipEntry)) {
          @Override
          public void close() throws IOException {
            zipFile.close();
          }
        };
      } else {
        is = new FileInputStream(fileName);
      }
    } else {
      // The scheme prefix is stripped because the AssetManager expects a path relative to the
      // assets root.
      fileName = fileName.replace("assets://", "");
      is = context.getAssets().open(fileName);
    }

    return is;
  }

  public int getOrder() {
    return order;
  }


  /**
   * The reference is "CODE.chapter.verse" with 1-based numbers. Any failure (bad format, unknown
   * book, out-of-range index or a null book) returns the localized "verse does not exist" string
   * instead of throwing.
   */
  public String getVerseText(String reference, Context context) {
    String result;

    try {
      VerseLocation verseLocation = new VerseLocation(reference);

      if(!isValidReference(verseLocation)) {
        throw new Exception();
      }

      Book book = books.get(verseLocation.getBookCode());
      result = book.getVerse(verseLocation.getChapterIndex(), verseLocation.getVerseIndex());
    } catch(Exception ex) {
      Resources resources = context.getResources();
      int msgId = ResourceIds.StringIds.msg_not_existed_verse;
      result = resources.getString(msgId);
    }

    return result;
  }

  public void setOrder(int order) {
    this.order = order;
  }

  /**
   * Every exception during open or parse is swallowed, so a failed load leaves isLoaded false.
   * Only the parser sets the flag, at the end of a complete read. The stream is closed in finally
   * whether or not parsing succeeded.
   */
  public void load(Context context) {
    InputStream in = null;
    reset();

    try {
      in = openStream(context);
      BibleParser bibleParser = new BibleParser();
      bibleParser.read(in);

    } catch (Exception ex) {

    } finally {
      if (in != null) {
        try {
          in.close();
        }
        catch (Exception ex) { /* Intentionally blank */ }
      }
    }
  }

  public void setAbbreviation(String abbreviation) {
    this.abbreviation = abbreviation;
  }

  /**
   * The chapter check runs before getChapter, so an out-of-range chapter returns false instead of
   * throwing. Numbers below 1 clamp to index 0, so "GEN.1.1" and "GEN.0.0" both test chapter 0,
   * verse 0.
   */
  public boolean isValidReference(VerseLocation verseLocation) {
    boolean result;

    String bookCode = verseLocation.getBookCode();
    if(result = hasBook(bookCode)) {
      Book book = books.get(bookCode);
      int chapterIndex = verseLocation.getChapterIndex();
      result = chapterIndex < book.getChapterCount() &&
            verseLocation.getVerseIndex() < book.getChapter(chapterIndex).size();
    }

    return result;
  }

  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * The asset scheme wins over https when both appear; a null URL, or one with neither scheme, is
   * NOT_SPECIFIED and makes openStream throw.
   */
  public Source getSource() {
    Source result;

    String url = getUrl();
    if(url == null) {
      result = Source.NOT_SPECIFIED;
    } else if(!url.contains("assets://")) {
      if(!url.contains("https://")) {
        result = Source.NOT_SPECIFIED;
      } else {
        result = Source.FROM_REMOTE;
      }
    } else {
      result = Source.IN_ASSETS;
    }

    return result;
  }

  public void setLocalFile(String localFile) {
    this.localFile = localFile;
  }

  public String getLocalFile() {
    return localFile;
  }

  /**
   * Requires the code to appear in the [BOOKS] section, because the map lookup result is
   * dereferenced directly.
   */
  public String getBookName(String bookCode) {
    return bookNames.get(bookCode).second;
  }

  private enum SectionKind {
    BOOKS,
    VERSES
  }

  public enum Source {
    NOT_SPECIFIED, IN_ASSETS, FROM_REMOTE;
  }


  public boolean isLoaded() {
    return loaded;
  }

  /**
   * True only when the code is listed under [BOOKS] and also has verses stored from [VERSES].
   */
  public boolean hasBook(String bookCode) {
    boolean result;

    if(result = bookNames.containsKey(bookCode)) {
      result = books.get(bookCode) != null;
    }

    return result;
  }

  public Book getBook(String bookCode) {
    return books.get(bookCode);
  }

  /**
   * Reads an INI-like text: bracketed header lines switch the section, blank lines are skipped,
   * and every other line is split on "=" into a key and a value.
   */
  private class BibleParser extends TextStreamReader {
    private SectionKind section;

    @Override
    protected void readContent(BufferedReader reader) throws IOException {
      String line;
      // Shared by the book order and the current chapter number
      int counter = 0;
      String bookCode = null;

      Book book = new Book();
      ArrayList<String> chapter = new ArrayList<String>();

      while((line = reader.readLine()) != null) {

        if(Pattern.matches("^\\[.*\\]$", line))
        {
          // Headers match case-insensitively; a name other than BOOKS or VERSES makes valueOf
          // throw, which load swallows.
          String name = line.replaceAll("[\\[\\]]", "").toUpperCase();
          section = SectionKind.valueOf(name);
          counter = 1;
        }
        else if(!line.isEmpty())
        {
          String[] pair = line.split("=");
          if(pair.length == 0) throw new IOException();

          // Only the text between the first and second "=" becomes the value; a line with no "="
          // gets an empty value.
          String key = pair[0].toUpperCase().trim();
          String value = (pair.length > 1) ? pair[1] : "";

          switch(section) {
            case BOOKS:
              // The name is the first word, or the first two words when the value has exactly four
              // words. For example, "A B C D" gives "A B", and "A B C" gives "A".
              String[] words = value.split(" ");
              String name = words[0];
              if(words.length == 4) {
                name = name + " " + words[1];
              }

              Pair<Integer, String> bookName = new Pair<Integer, String>(counter++, name);
              bookNames.put(key, bookName);
              break;

            case VERSES:
              // Here the whole line, not the key, is split on dots: "GEN.1.1=text" gives book code
              // "GEN" and chapter 1. The code is not upper-cased on this path.
              words = line.split("\\.");
              String bc = words[0];
              int chapterNumber = Integer.valueOf(words[1]);
              // A new book code flushes the current chapter into the current book. That book is
              // stored only if an earlier code exists, so the first flush goes into a book that is
              // discarded.
              if(!bc.equals(bookCode)) {
                book.addChapter(chapter);
                if(bookCode != null) {
                  books.put(bookCode, book);
                }
                book = new Book();
                chapter = new ArrayList<String>();
                bookCode = bc;
              } else if(chapterNumber != counter) {
                book.addChapter(chapter);
                chapter = new ArrayList<String>();
              }

              // Verses are indexed by their order in the file; the verse number in the line is not
              // used.
              chapter.add(value);
              counter = chapterNumber;
              break;
          }
        }
      }

      // Flushes the last chapter and book; with no verse lines, an empty book is stored under a
      // null key.
      book.addChapter(chapter);
      books.put(bookCode, book);
      loaded = true;
    }
  }

  /**
   * Clears only the parsed books and the flag; bookNames entries are overwritten key by key by the
   * next parse.
   */
  public void reset() {
    books.clear();
    loaded = false;
  }
}
