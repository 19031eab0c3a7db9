/*
 * Base holder for an edition's name, language and source URL, with package-visible fields that
 * Bible reads and overrides through getUrl.
 */
package com.dormenex.redfox.bible.model;

public class BibleInfo
{
    String name, language, url;

    public void setName(String name)
    {
        this.name = name;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    public String getName()
    {
        return name;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public String getLanguage()
    {
        return language;
    }

    public String getUrl()
    {
        return url;
    }
}
