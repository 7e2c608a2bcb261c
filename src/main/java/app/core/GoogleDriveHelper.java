/*
 * Reads and writes files in the signed-in user's Google Drive app-data space through the Drive
 * REST client. The constructor requests the drive.appdata scope. It builds the credential and
 * Drive service only when a non-expired Google account is already signed in. Otherwise drive stays
 * null, and each file method returns null or false without a network call. Lookups, uploads,
 * downloads and metadata fetches catch their failures (getFileMetadata only IOException), log them
 * under the GGDrive tag, pass them to the callback and return null or false.
 */
package app.core;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.http.FileContent;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.FileList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class GoogleDriveHelper {
    public final Context context;
    public final DriveAppInfo config;
    public final GoogleDriveCallback callback;
    public final GoogleSignInClient signInClient;
    /**
     * credential and drive are set only in the constructor, and only when a user was signed in at
     * that time; they stay null otherwise.
     */
    public GoogleAccountCredential credential;
    public Drive drive;

    public GoogleDriveHelper(Context context, DriveAppInfo info, GoogleDriveCallback callback) {
        this.context = context;
        this.config = info;
        this.callback = callback;
        // Sign-in asks for the app-data Drive scope plus the user's email.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(new Scope("https://www.googleapis.com/auth/drive.appdata"))
                .requestEmail()
                .build();
        RuntimeChecks.checkExpressionNotNull(gso, "build(...)");
        this.signInClient = GoogleSignIn.getClient(context, gso);
        // The credential reuses the last signed-in account, so nothing here prompts the user.
        if (isSignedIn()) {
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(context);
            GoogleAccountCredential oauthCredential = GoogleAccountCredential.usingOAuth2(context,
                    (Collection) RuntimeChecks.listOf("https://www.googleapis.com/auth/drive.appdata"));
            RuntimeChecks.checkNotNull(account);
            this.credential = oauthCredential.setSelectedAccount(account.getAccount());
            Drive.Builder builder = new Drive.Builder(new NetHttpTransport(), GsonFactory.getDefaultInstance(), this.credential);
            builder.setApplicationName(info.appName);
            // The service root can be overridden with the drive_root_url system property;
            // otherwise the library default is used.
            builder.setRootUrl(System.getProperty("drive_root_url", Drive.DEFAULT_ROOT_URL));
            this.drive = builder.build();
        }
    }

    public final boolean isSignedIn() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this.context);
        // Signed in means a last signed-in account exists and has not expired; a null account
        // counts as signed out.
        return (account == null || account.isExpired()) ? false : true;
    }

    // Escapes a value for use inside a quoted Drive search query.
    private static String escapeQuery(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
        // not doubled again; e.g. it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    /**
     * Returns the metadata of the first non-trashed file named fileName whose parent is folderId,
     * searching only the appDataFolder space. Returns null if nothing matches, drive is null or a
     * call fails.
     */
    public final com.google.api.services.drive.model.File findFileInFolder(String folderId, String fileName) {
        try {
            Drive drive = this.drive;
            if (drive != null) {
                List<com.google.api.services.drive.model.File> folderFiles = ((FileList) drive.files().list()
                        .setQ("'" + escapeQuery(folderId) + "' in parents and trashed=false").setSpaces("appDataFolder")
                        .execute()).getFiles();
                RuntimeChecks.checkExpressionNotNull(folderFiles, "getFiles(...)");
                for (com.google.api.services.drive.model.File file : folderFiles) {
                    Objects.toString(file);
                }
                // The folder id and the name are both escaped and wrapped in single quotes for the
                // Drive query language.
                FileList matches = drive.files().list()
                        .setQ("'" + escapeQuery(folderId) + "' in parents and name='" + escapeQuery(fileName) + "' and trashed=false")
                        .setSpaces("appDataFolder").execute();
                List<com.google.api.services.drive.model.File> files = matches.getFiles();
                RuntimeChecks.checkExpressionNotNull(files, "getFiles(...)");
                if (!((Collection) files).isEmpty()) {
                    // With several matches only the first listed is used; a second request fetches
                    // its id, name, modifiedTime, size and md5Checksum, and that result, possibly
                    // null, is returned.
                    String id = matches.getFiles().get(0).getId();
                    RuntimeChecks.checkExpressionNotNull(id, "getId(...)");
                    com.google.api.services.drive.model.File fileMetadata = this.getFileMetadata(id);
                    if (fileMetadata != null) {
                        fileMetadata.getName();
                    }
                    if (fileMetadata != null) {
                        fileMetadata.getId();
                    }
                    if (fileMetadata != null) {
                        fileMetadata.getMd5Checksum();
                    }
                    if (fileMetadata != null) {
                        fileMetadata.getSize();
                    }
                    return fileMetadata;
                }
                Log.e("GGDrive", "No file found with the name '" + fileName + "' in the folder.");
            }
        } catch (Exception e) {
            Log.e("GGDrive", "Error getting file from folder: " + e);
            this.callback.onError(e);
        }
        return null;
    }

    /**
     * Creates or replaces fileName in the app-data folder with the local file's bytes, sent as
     * application/octet-stream, and returns the file Drive reports, or null.
     */
    public final com.google.api.services.drive.model.File uploadFile(File file, String fileName) {
        Drive drive = this.drive;
        if (drive == null) return null;
        try {
            // The appDataFolder alias serves as the parent id, so an existing copy is found by
            // name there; a failed lookup returns null and so leads to a create.
            com.google.api.services.drive.model.File existingFile = this.findFileInFolder("appDataFolder", fileName);
            com.google.api.services.drive.model.File fileMetadata = new com.google.api.services.drive.model.File();
            fileMetadata.setName(fileName);
            FileContent mediaContent = new FileContent("application/octet-stream", file);
            AbstractGoogleClientRequest request;
            if (existingFile == null) {
                // A new file needs its parent set to appDataFolder and asks only for its id back;
                // an update replaces the content under the existing id.
                fileMetadata.setParents(RuntimeChecks.listOf("appDataFolder"));
                request = drive.files().create(fileMetadata, mediaContent).setFields("id");
            } else {
                request = drive.files().update(existingFile.getId(), fileMetadata, mediaContent);
            }
            return (com.google.api.services.drive.model.File) request.execute();
        }
        catch (Exception exception) {
            Log.e("GGDrive", "Error uploading file to Google Drive: " + exception);
            this.callback.onError(exception);
            return null;
        }
    }

    /**
     * Streams the content of Drive file fileId into localFile and returns true once all bytes are
     * copied. Returns false when drive is null, no content stream comes back, or an Exception is
     * caught.
     */
    public final boolean downloadFile(File localFile, String fileId) {
        try {
            Drive drive = this.drive;
            InputStream inputStream = null;
            HttpResponse httpResponse = null;
            if (drive != null) {
                Drive.Files files = drive.files();
                if (files != null) {
                    Drive.Files.Get get = files.get(fileId);
                    if (get != null) {
                        httpResponse = get.executeMedia();
                    }
                }
            }
            if (httpResponse != null) {
                inputStream = httpResponse.getContent();
            }
            if (inputStream == null) {
                Log.e("GGDrive", "Failed to retrieve the file content from Google Drive.");
            }
            else {
                FileOutputStream outputStream = new FileOutputStream(localFile);
                try {
                    byte[] buffer = new byte[8192];
                    int len;
                    // Copies in 8192-byte chunks until read() returns -1.
                    while ((len = inputStream.read(buffer)) >= 0) {
                        outputStream.write(buffer, 0, len);
                    }
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } catch (Throwable throwable2) {
                        Flows.closeFinally(outputStream, throwable);
                        throw throwable2;
                    }
                } finally {
                    inputStream.close();
                }
                // The output file is closed here only after a full copy, just before reporting
                // success.
                outputStream.close();
                return true;
            }
        }
        catch (Exception e) {
            Log.e("GGDrive", "Error downloading file from Google Drive: " + e);
            this.callback.onError(e);
        }
        return false;
    }

    /**
     * Fetches only id, name, modifiedTime, size and md5Checksum for fileId. Returns null when
     * drive is null or on an IOException, which is logged and passed to the callback; other
     * exceptions propagate.
     */
    public final com.google.api.services.drive.model.File getFileMetadata(String fileId) {
        try {
            Drive drive = this.drive;
            Drive.Files files;
            Drive.Files.Get get;
            AbstractGoogleClientRequest request;
            com.google.api.services.drive.model.File file;
            if (drive != null && (files = drive.files()) != null && (get = files.get(fileId)) != null
                    && (request = get.setFields("id, name, modifiedTime, size, md5Checksum")) != null) {
                file = (com.google.api.services.drive.model.File) request.execute();
            } else {
                file = null;
            }
            if (file != null) {
                file.getName();
            }
            Objects.toString(file != null ? file.getModifiedTime() : null);
            return file;
        }
        catch (IOException e) {
            Log.e("GGDrive", "Error fetching file metadata: " + e);
            this.callback.onError(e);
            return null;
        }
    }
}
