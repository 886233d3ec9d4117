/*
 * Stands in for com.krishna.fileloader.request.FileLoadRequest (the File-Loader library, not served
 * by the registries here): one load, of the address uri.
 */
package com.krishna.fileloader.request;

public class FileLoadRequest {
    public final String uri;

    public FileLoadRequest(String uri) {
        this.uri = uri;
    }
}
