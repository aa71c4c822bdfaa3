/*
 * Mutable holder pairing a note file's relative path with the label shown for it; the notes
 * activity builds one per list entry and reads both values when that entry is tapped.
 */
package com.study.chemistrynotesclass11.model;

public class Chapter {
    String filePath;
    String fileDisplayName;

    public Chapter(String filePath, String fileDisplayName){
        this.filePath = filePath;
        this.fileDisplayName = fileDisplayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileDisplayName() {
        return fileDisplayName;
    }

    public void setFileDisplayName(String fileDisplayName) {
        this.fileDisplayName = fileDisplayName;
    }


}
