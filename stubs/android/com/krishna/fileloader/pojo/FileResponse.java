/*
 * Stands in for com.krishna.fileloader.pojo.FileResponse (the File-Loader library, not served by
 * the registries here): what a load gave.
 */
package com.krishna.fileloader.pojo;

public class FileResponse<T> {
    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
