package com.dormenex.redfox.racs.e;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Pair;

import com.dormenex.redfox.racs.c.DialogFactory;
import com.dormenex.redfox.racs.c.UrlMetadata;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import org.apache.commons.io.FileUtils;

/**
 * Downloads URLs into getDownloadDir() on a background task while a progress dialog shows. Results
 * are pairs of (url, saved file name).
 */
public abstract class FileDownloader {

    private Activity activity;

    private ProgressDialog progressDialog;

    private int titleRes;
    private int messageRes;
    private int extraRes;

    private int connectTimeout;

    private int readTimeout;

    public FileDownloader(Activity activity) {
        this.activity = activity;
        // Timeouts are in milliseconds, as copyURLToFile takes them.
        this.connectTimeout = 10000;
        this.readTimeout = 5000;
        this.titleRes = -1;
        this.messageRes = -1;
        this.extraRes = -1;
    }

    public FileDownloader setDialogResources(int titleRes, int messageRes, int extraRes) {
        this.titleRes = titleRes;
        this.messageRes = messageRes;
        this.extraRes = extraRes;

        return this;
    }

    protected abstract String getDownloadDir();

    protected void onDownloadComplete(ArrayList<Pair<String, String>> newFiles) {
    }

    public void download(String... urls) {
        // All three dialog resources must be set through setDialogResources first. Otherwise the
        // call does nothing and no callback runs.
        if (-1 != this.titleRes && -1 != this.messageRes && -1 != this.extraRes) {
            new FileDownloader.DownloadTask().execute(urls);
        }
    }

    protected void onDownloadCancelled(ArrayList<Pair<String, String>> files) {
    }

    private class DownloadTask extends AsyncTask {
        /**
         * A failed URL is skipped, not fatal. Any partly written file is deleted and the URL is
         * left out, so the list holds only completed downloads in input order.
         */
        protected ArrayList<Pair<String, String>> downloadFiles(String... urls) {
            ArrayList<Pair<String, String>> result = new ArrayList();

            for (String url : urls) {
                String filename = null;
                File file = null;

                try {
                    filename = (String) UrlMetadata.parse(url).get(UrlMetadata.KEY_FILE_NAME);
                    file = this.resolveDownloadFile(filename);
                    FileUtils.copyURLToFile(new URL(url), file, FileDownloader.this.connectTimeout, FileDownloader.this.readTimeout);
                } catch (IOException exception) {
                    if (null != file) {
                        if (file.exists()) {
                            file.delete();
                        }
                    }

                    filename = null;
                }

                if (null != filename) {
                    result.add(new Pair(url, filename));
                }
            }

            return result;
        }

        private File resolveDownloadFile(String filename) throws IOException {
            String dir = FileDownloader.this.getDownloadDir();
            File file = new File(String.format("%s/%s", new Object[]{dir, filename}));
            // The trailing separator stops a sibling such as "/data/dl2" from passing as inside
            // "/data/dl".
            String basePath = new File(String.format("%s/", new Object[]{dir})).getCanonicalPath();
            if (!basePath.endsWith(File.separator)) {
                basePath = basePath + File.separator;
            }
            String filePath = file.getCanonicalPath();
            // Canonical paths resolve "..". With dir "/data/dl", the name "../x" becomes "/data/x"
            // and is rejected, as is a name resolving to the directory itself.
            if (!filePath.startsWith(basePath) || filePath.length() == basePath.length()) {
                throw new IOException("Invalid file name: " + filename);
            }
            return file;
        }

        protected void onDownloadsReady(ArrayList<Pair<String, String>> newFiles) {
            FileDownloader.this.onDownloadComplete(newFiles);
            FileDownloader.this.progressDialog.dismiss();
            FileDownloader.this.activity.setRequestedOrientation(2);
        }

        protected void onDownloadAborted(ArrayList<Pair<String, String>> files) {
            FileDownloader.this.progressDialog.dismiss();
            FileDownloader.this.activity.setRequestedOrientation(2);
            FileDownloader.this.onDownloadCancelled(files);
        }

        protected Object doInBackground(Object[] objects) {
            // execute(urls) passes the String array through as the params array, so this cast
            // holds.
            return this.downloadFiles((String[]) objects);
        }

        protected void onCancelled(Object data) {
            this.onDownloadAborted((ArrayList) data);
        }

        protected void onPostExecute(Object data) {
            this.onDownloadsReady((ArrayList) data);
        }

        protected void onPreExecute() {
            // The requested orientation is set before the dialog appears. It is reset when the
            // task finishes or is cancelled.
            FileDownloader.this.activity.setRequestedOrientation(5);
            FileDownloader.this.progressDialog = DialogFactory.createProgressDialog(FileDownloader.this.activity, FileDownloader.this.titleRes, FileDownloader.this.messageRes, FileDownloader.this.extraRes, false);
            FileDownloader.this.progressDialog.show();
        }
    }
}
