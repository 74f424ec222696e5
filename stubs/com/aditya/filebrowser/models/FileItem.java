// Stand-in for the file browser's FileItem (browsemyfiles, library not served): one file or
// folder shown in the browser's list, as the selection holds it. The callers only hold it in
// lists, so it declares no members.
package com.aditya.filebrowser.models;

public class FileItem {
}
