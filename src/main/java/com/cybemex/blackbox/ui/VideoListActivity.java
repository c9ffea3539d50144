/*
 * Lists crash videos from the Downloads folder and lets the user delete them or send one by email
 * with its matching logcat and stack trace text files. onCreate scans the folder into the adapter,
 * whose list and selection flags are the state the button handlers read. Delete removes every
 * selected video with its two log files and swaps in a list of the remaining items, while share
 * requires exactly one selected video, zips its three files into crashLogs.zip in Downloads and
 * opens a send chooser with that zip attached. Log file paths are derived from the last characters
 * of each video path, and a further handler throws on purpose to produce a crash.
 */
package com.cybemex.blackbox.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import unnamed.AppResourceIds;
import unnamed.CrashLogUtils;
import unnamed.VideoDetail;
import unnamed.VideoListAdapter;

public class VideoListActivity extends Activity {

    private static final String CRASH_LOGS_ZIP = "/crashLogs.zip";
    private static final String EMAIL_CONTENT_TYPE = "application/zip";
    private final String TEST_EMAIL_ACCOUNT = "crash-reports@mail.example";
    private final String SEND_EMAIL_MESSAGE = "Send mail...";
    private final String LOGCAT_FILE = "/logcat_";
    private final String STACK_TRACE_FILE = "/stacktrace_";
    private final String TEXT_FILE_FORMAT = "txt";
    private final String VIDEO_FILE_FORMAT = ".mp4";
    private final String VIDEO_FILE_NAME = "crash";
    private final String EMAIL_SUBJECT = "Crash Video and Logs";
    private final String EMAIL_MESSAGE = "Crash Video, StackTrace and Logcat Logs";
    private final String FILE_PATH_SEPARATOR = "/";
    private RecyclerView recyclerView;
    private VideoListAdapter videoListAdapter;
    private List<VideoDetail> videoDetailList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResourceIds.LayoutIds.blackbox_activity_video);
        recyclerView = findViewById(AppResourceIds.ViewIds.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Videos are read once here; afterwards the list changes only through the delete handler.
        videoDetailList = getVideoList(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS));
        videoListAdapter = new VideoListAdapter(videoDetailList, VideoListActivity.this);
        recyclerView.setAdapter(videoListAdapter);
    }

    //on Delete button click listener
    public void onClick(View view) {
        removeVideoAndLogFiles();
    }

    //on Crash,trigger crash manually
    public void onClickCrashBtn(View view) {
        // Throws deliberately so that a crash can be produced from the UI.
        throw new NullPointerException();
    }


    //on share button click listener
    public void onClickShareBtn(View view) {
        List<String> videoAndLogFiles = getSelectedVideoAndLogFilesPath();
        // Null means the selection check failed and a message was already shown.
        if (videoAndLogFiles != null) {
            sendFilesThroughEmail(videoAndLogFiles);
        }
    }

    /**
     * It sends an email having files(video,logcat and stackTrace) in zip format
     */
    public void sendFilesThroughEmail(List<String> fileList) {
        final Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType(EMAIL_CONTENT_TYPE);
        // Recipient, subject and body are prefilled; the chooser lets the user pick the sending
        // app.
        sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { TEST_EMAIL_ACCOUNT });
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, EMAIL_SUBJECT);
        sendIntent.putExtra(Intent.EXTRA_TEXT, EMAIL_MESSAGE);
        File localDownloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        StringBuilder zipFilePath = new StringBuilder(localDownloadsFolder.toString());
        zipFilePath.append(CRASH_LOGS_ZIP);
        File crashLogsZip = new File(zipFilePath.toString());
        // The zip is written before it is attached; zipContent catches its own exceptions, so the
        // chooser opens even when the zip was not fully written.
        zipContent(fileList, zipFilePath.toString());
        // A file URI to the fixed zip path, which each share overwrites.
        sendIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(crashLogsZip));
        startActivity(Intent.createChooser(sendIntent, SEND_EMAIL_MESSAGE));
    }

    //get video/stack trace/logCat file paths from video list
    private List<String> getSelectedVideoAndLogFilesPath() {
        List<VideoDetail> videoDetails = videoListAdapter.getVideoDetailList();
        List<String> fileList = new ArrayList<>();
        CrashLogUtils.logDebug("videoDetails size ini: ", videoDetails.size() + "");
        VideoDetail videoDetail;
        String filePath = null;
        int selectedFilesCount = 0;
        // Each selected item adds three paths in order: video, logcat file, stack trace file.
        for (int i = 0; i < videoDetails.size(); i++) {
            videoDetail = videoDetails.get(i);
            if (videoDetail.isSelected()) {
                filePath = videoDetail.getPath();
                //add video file path to list
                fileList.add(filePath);
                //add logs files into list
                fileList.add(getLogFilesPath(filePath, LOGCAT_FILE));
                fileList.add(getLogFilesPath(filePath, STACK_TRACE_FILE));
                selectedFilesCount++;
            }
        }
        //check files count and show message unless exactly one file is selected
        if (selectedFilesCount == 1) {
            return fileList;
        } else if (selectedFilesCount != 1) {
            Toast.makeText(getApplicationContext(), "please select only one video to share with email", Toast.LENGTH_LONG).show();
            fileList = null;
            return fileList;
        }
        return null;
    }

    //get full path of video files from given folder
    public List<VideoDetail> getVideoList(File parentDir) {
        // listFiles returns null when the folder cannot be read, which yields an empty list.
        File[] files = parentDir.listFiles();
        // Also replaces the field, so the activity's list and the returned list are the same
        // object.
        videoDetailList = new ArrayList<>();
        VideoDetail videoDetail;
        if (files != null && files.length > 0) {
            String parentFilePath = parentDir.toString();
            for (int i = 0; i < files.length; i++) {
                // Only plain files whose name ends in ".mp4" and contains "crash" are listed, e.g.
                // "crash1.mp4" but not "clip.mp4".
                if (!files[i].isDirectory() && files[i].getName().endsWith(VIDEO_FILE_FORMAT)
                        && files[i].getName().contains(VIDEO_FILE_NAME)) {
                    videoDetail = new VideoDetail();
                    CrashLogUtils.logDebug("video Name: ", files[i].getName());
                    CrashLogUtils.logDebug("video path: ", parentDir.toString());
                    videoDetail.setName(files[i].getName());
                    // Joined with "/", the same form that getLogFilesPath later cuts its
                    // characters from.
                    videoDetail.setPath(parentFilePath + FILE_PATH_SEPARATOR + files[i].getName());
                    CrashLogUtils.logDebug("video full path: ", parentDir.toString() + FILE_PATH_SEPARATOR + files[i].getName());
                    videoDetailList.add(videoDetail);
                }
            }
        }
        return videoDetailList;
    }

    //method to remove video from local storage and RecyclerView list
    private void removeVideoAndLogFiles() {
        List<VideoDetail> videoDetails = videoListAdapter.getVideoDetailList();
        List<VideoDetail> updatedVideoDetailsList = new ArrayList<>();
        boolean isVideoDeleted = false;
        CrashLogUtils.logDebug("videoDetails size ini: ", videoDetails.size() + "");
        VideoDetail videoDetail;
        // Selected items are deleted from storage; unselected ones are collected into the list
        // that replaces the adapter's.
        for (int i = 0; i < videoDetails.size(); i++) {
            videoDetail = videoDetails.get(i);
            if (videoDetail.isSelected()) {
                String filePath = videoDetail.getPath();
                isVideoDeleted = true;
                //remove logcat and stack trace files
                removeLogFiles(filePath);
                //remove video file
                File file = new File(filePath);
                // The result of delete is ignored, so a file that cannot be deleted still leaves
                // the list.
                file.delete();
            } else {
                updatedVideoDetailsList.add(videoDetail);
            }
        }
        if (isVideoDeleted) {
            CrashLogUtils.logDebug("videoDetails size aft: ", videoDetails.size() + "");
            // Swaps the adapter's list and redraws it so that deleted rows disappear.
            videoListAdapter.setVideoDetailList(updatedVideoDetailsList);
            videoListAdapter.notifyDataSetChanged();
        } else {
            // With nothing selected, the toast appears only when there are videos to select.
            if (videoDetails != null && videoDetails.size() > 0) {
                Toast.makeText(getApplicationContext(), "please select video for delete action", Toast.LENGTH_LONG).show();
            }
        }
    }

    //get logcat and stack trace file path and delete  files from local storage
    private void removeLogFiles(String filePath) {
        //remove logcat file
        File logFile = new File(getLogFilesPath(filePath, LOGCAT_FILE));
        // Uses the same derived names as sharing, so a video and its two logs are removed
        // together.
        logFile.delete();
        //remove stack trace file
        logFile = new File(getLogFilesPath(filePath, STACK_TRACE_FILE));
        logFile.delete();

    }

    //get logcat and stack trace file path
    private String getLogFilesPath(String filePath, String fileName) {
        int fileNameLength = 9;
        //the 9 characters before the "mp4" extension letters, ending with the dot
        int extensionLength = 3;
        int filePathLen = filePath.length();
        // Example: for a path ending "crash12345678.mp4" with length L, substring(L-12, L-3) gives
        // "12345678." and the result is the Downloads path plus "/logcat_12345678.txt". Paths
        // shorter than 12 characters make substring throw StringIndexOutOfBoundsException.
        String fileTimeStamp = filePath.substring(filePathLen - (fileNameLength + extensionLength), filePathLen - extensionLength);
        CrashLogUtils.logDebug("new file path&&&&&&&: ", fileTimeStamp);
        File localDownloadsFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        StringBuilder logFilePath = new StringBuilder(localDownloadsFolder.toString());
        // Appending "txt" directly works because the extracted part already ends with the dot.
        logFilePath.append(fileName).append(fileTimeStamp).append(TEXT_FILE_FORMAT);
        return logFilePath.toString();
    }

    /**
     * It creates a zip file of the list of files passed to it
     *
     * @param fileList paths of the files to add
     * @param zipFile  path of the zip file to create
     */
    public void zipContent(final List<String> fileList, final String zipFile) {
        // Buffer size in bytes, used both for the input stream's buffer and for each read.
        int BUFFER = 80000;
        try (FileOutputStream fileOutputStream = new FileOutputStream(zipFile);
             ZipOutputStream out = new ZipOutputStream(new BufferedOutputStream(
                    fileOutputStream))) {
            BufferedInputStream bufferedInputStream;
            byte data[] = new byte[BUFFER];
            ZipEntry entry;
            int count;

            // Each path becomes one entry; a missing or unreadable file throws, and the outer
            // catch ends the loop, so later files are left out of the zip.
            for (int i = 0; i < fileList.size(); i++) {
                CrashLogUtils.logDebug("Compress", "Adding: " + fileList.get(i));
                try (FileInputStream fi = new FileInputStream(fileList.get(i))) {
                    bufferedInputStream = new BufferedInputStream(fi,
                            BUFFER);

                    // The entry name is the text after the last separator, so the archive is flat,
                    // e.g. ".../Download/logcat_1.txt" becomes "logcat_1.txt".
                    entry = new ZipEntry(fileList.get(i).substring(
                            fileList.get(i).lastIndexOf(File.separator) + 1));
                    out.putNextEntry(entry);
                    // read returns -1 at end of file; only count bytes from each read are written,
                    // so a short final read is not padded.
                    while ((count = bufferedInputStream.read(data, 0, BUFFER)) != -1) {
                        out.write(data, 0, count);
                    }
                    bufferedInputStream.close();
                }
            }
            // Closing writes the end of the archive; the close made afterwards by
            // try-with-resources has no further effect.
            out.close();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
