/*
 * Stands in for com.krishna.fileloader.listener.FileRequestListener (the File-Loader library, not
 * served by the registries here): hears, on the main thread, how a load ended.
 */
package com.krishna.fileloader.listener;

import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

public interface FileRequestListener<T> {
    void onLoad(FileLoadRequest request, FileResponse<T> response);

    void onError(FileLoadRequest request, Throwable t);
}
