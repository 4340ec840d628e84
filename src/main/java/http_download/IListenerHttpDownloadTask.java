/*
 * Callbacks through which HttpDownloadTask reports progress and its final result code.
 */
package http_download;

public interface IListenerHttpDownloadTask
{
	void onProgress			( HttpProgressData 	hProgress, 				HttpDownloadTask 	hTask				);
	void onTaskFinished		( HttpDownloadData 	hDownload, 				HttpDownloadTask 	hTask, int iResult	);
}
