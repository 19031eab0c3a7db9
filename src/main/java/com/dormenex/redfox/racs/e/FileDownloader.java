/*
 * Downloads URLs into a directory chosen by a subclass, using a background AsyncTask while a
 * progress dialog shows and the activity's orientation is held. Each URL's file name comes from
 * UrlMetadata and must resolve inside getDownloadDir, and failed URLs are dropped. On completion
 * or cancellation the dialog is dismissed, orientation returns to the user setting, and a subclass
 * hook receives the (url, filename) pairs.
 */
package com.dormenex.redfox.racs.e;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.util.Pair;

import com.dormenex.redfox.racs.c.DialogFactory;
import com.dormenex.redfox.racs.c.UrlMetadata;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

public abstract class FileDownloader {

    private Activity activity;

    private ProgressDialog progressDialog;

    private int themeRes;
    private int titleRes;
    private int messageRes;

    /**
     * Both timeouts are in milliseconds for FileUtils.copyURLToFile: 10 s to connect and 5 s per
     * read.
     */
    private int connectTimeout;

    private int readTimeout;

    public FileDownloader(Activity activity) {
        this.activity = activity;
        this.connectTimeout = 10000;
        this.readTimeout = 5000;
        // -1 marks a resource as unset, and download will not start until setDialogResources
        // replaces all three.
        this.themeRes = -1;
        this.titleRes = -1;
        this.messageRes = -1;
    }

    /**
     * Returns this, so a call can be chained straight into download.
     */
    public FileDownloader setDialogResources(int themeRes, int titleRes, int messageRes) {
        this.themeRes = themeRes;
        this.titleRes = titleRes;
        this.messageRes = messageRes;

        return this;
    }

    protected abstract String getDownloadDir();

    protected void onDownloadComplete(ArrayList<Pair<String, String>> newFiles) {
    }

    /**
     * Does nothing unless all three dialog resources are set. AsyncTask.execute must be called
     * from the main thread.
     */
    public void download(String... urls) {
        if (-1 != this.themeRes && -1 != this.titleRes && -1 != this.messageRes) {
            new DownloadTask().execute(urls);
        }
    }

    protected void onDownloadCancelled(ArrayList<Pair<String, String>> files) {
    }

    private class DownloadTask extends AsyncTask<String, Void, ArrayList<Pair<String, String>>> {
        /**
         * Each URL is resolved, downloaded, and on IOException its partial file is deleted and the
         * URL dropped. The result therefore holds only successes, in input order. Empty input
         * gives an empty list.
         */
        protected ArrayList<Pair<String, String>> downloadFiles(String... urls) {
            ArrayList<Pair<String, String>> result = new ArrayList<>();

            for (String url : urls) {
                String filename = null;
                File file = null;

                try {
                    filename = (String) UrlMetadata.parse(url).get(UrlMetadata.KEY_FILE_NAME);
                    file = this.resolveDownloadFile(filename);
                    FileUtils.copyURLToFile(new URL(url), file, FileDownloader.this.connectTimeout, FileDownloader.this.readTimeout);
                } catch (IOException exception) {
                    // file is still null when the IOException came from resolving the path, so
                    // there is nothing to delete.
                    if (null != file) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    filename = null;
                }

                if (null != filename) {
                    result.add(new Pair<>(url, filename));
                }
            }

            return result;
        }

        /**
         * Canonical paths resolve ".." and links, so a name such as "../x" that lands outside dir
         * fails the prefix test. The trailing separator stops a sibling such as "/dl2/f" from
         * matching base "/dl". The length check rejects a name such as "." that resolves to dir
         * itself.
         */
        private File resolveDownloadFile(String filename) throws IOException {
            String dir = FileDownloader.this.getDownloadDir();
            File file = new File(String.format("%s/%s", dir, filename));
            String basePath = new File(String.format("%s/", dir)).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            String filePath = file.getCanonicalPath();
            if (!filePath.startsWith(basePath) || filePath.length() == basePath.length()) {
                throw new IOException("Invalid file name: " + filename);
            }
            return file;
        }

        /**
         * The subclass hook runs before the dialog is dismissed.
         */
        protected void onDownloadsReady(ArrayList<Pair<String, String>> newFiles) {
            FileDownloader.this.onDownloadComplete(newFiles);
            FileDownloader.this.progressDialog.dismiss();
            FileDownloader.this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }

        /**
         * Unlike onDownloadsReady, the dialog is dismissed and orientation released before the
         * subclass hook runs.
         */
        protected void onDownloadAborted(ArrayList<Pair<String, String>> files) {
            FileDownloader.this.progressDialog.dismiss();
            FileDownloader.this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            FileDownloader.this.onDownloadCancelled(files);
        }

        protected ArrayList<Pair<String, String>> doInBackground(String... urls) {
            return this.downloadFiles(urls);
        }

        /**
         * Runs on the main thread in place of onPostExecute when the task was cancelled.
         */
        protected void onCancelled(ArrayList<Pair<String, String>> data) {
            this.onDownloadAborted(data);
        }

        protected void onPostExecute(ArrayList<Pair<String, String>> data) {
            this.onDownloadsReady(data);
        }

        protected void onPreExecute() {
            // NOSENSOR stops sensor rotation while the dialog is showing; both completion paths
            // restore SCREEN_ORIENTATION_USER.
            FileDownloader.this.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
            FileDownloader.this.progressDialog = DialogFactory.createProgressDialog(FileDownloader.this.activity, FileDownloader.this.themeRes, FileDownloader.this.titleRes, FileDownloader.this.messageRes, false);
            FileDownloader.this.progressDialog.show();
        }
    }
}
