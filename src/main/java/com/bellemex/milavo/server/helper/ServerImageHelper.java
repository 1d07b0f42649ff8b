/*
 * Wraps the backend's image endpoints: listing an object's images, downloading the newest one,
 * registering one or several files, deleting images, and raw transfers to and from S3 storage.
 * Listing, fetching, posting and deleting share one Retrofit service and report through the
 * inherited onSuccess, onFailed and onReceivedList. downloadFromS3 and uploadToS3 instead build
 * their own service per call and answer only the SuccessFailedCallback they are given. A
 * multi-file upload is a chain: uploadImages fills the shared fileNames queue, and each successful
 * _postImage response pops and posts the next name until the queue is empty.
 */
package com.bellemex.milavo.server.helper;

import android.text.TextUtils;

import com.bellemex.milavo.GlobalApplication;
import com.bellemex.milavo.server.data.McImage;
import com.bellemex.milavo.server.helper.base.ServerBase;
import com.bellemex.milavo.server.helper.base.ServerBaseCallback;
import com.bellemex.milavo.server.helper.retrofit.RetrofitGenerator;
import com.bellemex.milavo.server.helper.retrofit.RetrofitServiceImage;
import com.bellemex.milavo.util.DLog;
import com.bellemex.milavo.util.EventUtils;
import com.bellemex.milavo.util.FileUtils;
import com.bellemex.milavo.util.HttpUtils;
import com.bellemex.milavo.util.ImageUpDownUtils;
import com.bellemex.milavo.util.ImageUtils;
import com.bellemex.milavo.util.MilavoString;
import com.bellemex.milavo.util.ObjectUtils;
import com.bellemex.milavo.util.SuccessFailedCallback;
import com.bellemex.milavo.util.UserUtils;
import com.bellemex.milavo.util.event.ImageEvent;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerImageHelper extends ServerBase {
  /**
   * Built once per helper and used by every backend call except the two S3 transfers, which create
   * their own service against the storage host.
   */
  private RetrofitServiceImage service = RetrofitGenerator.shared().createService(RetrofitServiceImage.class);

  /**
   * Queue of file names still to register in an upload chain; each successful _postImage response
   * removes its head, and an empty queue ends the chain.
   */
  private List<String> fileNames = new ArrayList<>();
  /**
   * Total number of files in the current uploadImages batch, copied into every ImageEvent posted
   * after an upload; uploadImage leaves it unchanged.
   */
  private int fileCount = 0;

  public ServerImageHelper() {
    super();
  }

  /**
   * This constructor takes the broader ServerBaseCallback type, so the stored callback need not be
   * a ServerImageCallback; if it is not, the cast in getCallback throws ClassCastException.
   */
  public ServerImageHelper(ServerBaseCallback callback) {
    super();
    setCallback(callback);
  }

  @Override
  public ServerImageCallback getCallback() {
    return (ServerImageCallback) super.getCallback();
  }

  /**
   * Returns this so a callback can be set and a request started in one chained expression.
   */
  public ServerImageHelper setCallback(ServerImageCallback callback) {
    super.setCallback(callback);

    return this;
  }

  /**
   * Lists the images of one object; an empty list is reported as onFailed("EMPTY"), otherwise the
   * whole list goes to onReceivedList unchanged.
   */
  public void getImages(String type, String id) {
    Call<List<McImage>> response = service.getImages(type, id);
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<List<McImage>>() {
      @Override
      public void onResponse(Call<List<McImage>> call, Response<List<McImage>> response) {
        if(!isSuccessful(call, null, response, methodName))
          return;

        List<McImage> list = response.body();

        if(ObjectUtils.isEmpty(list)) {
          onFailed(  "EMPTY");

          return;
        }

        onReceivedList(list);
      }

      @Override
      public void onFailure(Call<List<McImage>> call, Throwable t) {
        error(call, t, methodName);
      }
    });
  }

  /**
   * Without a file name, the local name is derived from the type and id; which server image is
   * downloaded is decided later from the listing.
   */
  public void downloadImage(String type, String id, String fileName) {
    if(TextUtils.isEmpty(fileName))
      fileName = ImageUtils.fileNameByType(type, "" + id);

    _fetchImage(type, id, fileName);
  }

  /**
   * Replacing the queue with an empty list makes the _postImage chain stop after this single file.
   */
  public void uploadImage(String type, String id, String fileName) {
    fileNames = new ArrayList<>();
    _postImage(type, id, fileName);
  }

  /**
   * An empty list succeeds at once with an empty result and sends nothing. Otherwise the caller's
   * own list becomes the queue and is emptied as the chain runs: for ["a", "b", "c"], fileCount is
   * 3 and "a" is posted now, then "b" and "c" each follow once the previous response succeeds.
   */
  public void uploadImages(String type, String id, List<String> fileNames) {
    if(ObjectUtils.isEmpty(fileNames)) {
      onSuccess("");

      return;
    }

    this.fileNames = fileNames;
    this.fileCount = fileNames.size();

    // 전체 개수를 저장해 둔 뒤 첫 파일부터 차례로 업로드
    _postImage(type, id, fileNames.remove(0));
  }

  /**
   * With no images, a single request uses the image-less v2 path of the given object. Otherwise
   * each image gets its own v4 request, addressed by the object type and id stored on that image
   * rather than by the arguments.
   */
  public void deleteImages(String type, String id, List<McImage> list) {
    if(ObjectUtils.isEmpty(list)) {
      _deleteImage(type, id, "");

      return;
    }

    for (McImage image : list) {
      _deleteImage(image.getMilavoObjectType(), image.getMilavoObjectId(), image.getServerId() + "");
    }
  }

  /**
   * Requests the object's image list rather than a single file; only the most recently updated
   * entry is downloaded, under the given local file name.
   */
  void _fetchImage(String type, String id, String fileName) {
    Call<List<McImage>> response = service.getImages(type, id);
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<List<McImage>>() {
      @Override
      public void onResponse(Call<List<McImage>> call, Response<List<McImage>> response) {
        if(!isSuccessful(call, null, response, methodName))
          return;

        List<McImage> list = response.body();

        if(ObjectUtils.isEmpty(list)) {
          onFailed("EMPTY");

          return;
        }

        // 가장 최근에 갱신된 사진이 맨 앞에 오도록 정렬
        Collections.sort(list, (McImage o1, McImage o2) -> o2.getUpdateTime().compareTo(o1.getUpdateTime()));

        // After the descending sort, index 0 holds the newest image; the list cannot be empty here
        // because of the check above.
        McImage image = list.get(0);

        new ImageUpDownUtils().downloadNeededThread(image, type, fileName);
      }

      @Override
      public void onFailure(Call<List<McImage>> call, Throwable t) {
        error(call, t, methodName);
      }
    });
  }

  /**
   * An empty id fails without a request. S3 objects are registered by id with "milavo-media"
   * stripped. Local names are decoded before encoding so an already encoded name is not encoded
   * twice.
   */
  void _postImage(final String type, String id, final String fileName) {
    if(TextUtils.isEmpty(id)) {
      onFailed(  "");

      return;
    }

    // Always holds exactly one parameter: sourceImageId for S3 object names, filename for local
    // paths.
    Map<String, Object> options = new HashMap<>();
    // S3 ImageId 일 경우 매개 변수 명을 변경.
    if(ImageUtils.isS3Object(fileName))
      options.put("sourceImageId", fileName.replace("milavo-media", ""));
    else
      options.put("filename", HttpUtils.encode(HttpUtils.decode(fileName)));

    Call<McImage> response = service.setImage(type, id, options);
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<McImage>() {
      @Override
      public void onResponse(Call<McImage> call, Response<McImage> response) {
        if(!isSuccessfulQuery(call, options, response, methodName))
          return;

        McImage image = response.body();

        if(image == null) {
          onFailed("EMPTY");

          return;
        }

        // S3 로 등록 요청된 오브젝트 형식으로 넘어온 경우 업로드 필요 없음
        if (!ImageUtils.isS3Object(fileName)) {
          // A name that is not an existing path is resolved through FileUtils.fileByType for this
          // type.
          File file = new File(fileName);
          if(!file.exists()) {
            String filePath = FileUtils.fileByType(type, fileName);
            file = new File(filePath);
          }

          // When the upload callback runs, the just-registered record is passed to deleteImages
          // through a separate helper. Both outcomes of that call post the same actionCheckPhoto
          // event carrying fileCount and the image.
          new ImageUpDownUtils().uploadNeededThread(image, file, () -> {
            List<McImage> mcImages = Collections.singletonList(image);
            Server.image(new ServerImageCallback() {
              @Override
              public void success(String json) {
                EventUtils.post(new ImageEvent("actionCheckPhoto", fileCount, image));
              }

              @Override
              public void failed(String failedMessage) {
                EventUtils.post(new ImageEvent("actionCheckPhoto", fileCount, image));
              }
            }).deleteImages(type, id, mcImages);
          });
        }

        // The next queued name is posted from this response, so files register strictly one after
        // another; the upload callback above does not hold up the chain.
        if(!ObjectUtils.isEmpty(fileNames)) {
          _postImage(type, id, fileNames.remove(0));
        }
        else {
          // For the user type, the last posted name is stored as the profile photo and returned;
          // other types return the object id.
          if(type.equals("user"))
            UserUtils.shared().setProfilePhoto(GlobalApplication.context(), fileName);

          onSuccess(type.equals("user") ? fileName : id);
        }
      }

      @Override
      public void onFailure(Call<McImage> call, Throwable t) {
        error(call, t, methodName);
      }
    });
  }

  /**
   * Example: type "user", id "7" and no image id give v2/user/7/image; image id "12" gives
   * v4/user/7/image/12.
   */
  void _deleteImage(String type, String id, String imageId) {
    String url = MilavoString.format("v2/%s/%s/image", type, id);

    if(!TextUtils.isEmpty(imageId))
      url = MilavoString.format("v4/%s/%s/image/%s", type, id, imageId);

    Call<ResponseBody> response = service.deleteImage(url);
    String methodName = methodName();

    enqueueCheckingNetwork(response, new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if(!isSuccessful(call, null, response, methodName))
          return;

        // Only these two types report success; a successful delete of any other type makes no
        // callback. Deleting a user image also clears the stored profile photo.
        if(type.equals("user")) {
          UserUtils.shared().setProfilePhoto(GlobalApplication.context(), "");

          onSuccess(id);
        }
        else if(type.equals("estimateRequest")) {
          onSuccess(id);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        error(call, t, methodName);
      }
    });
  }

  /**
   * The outcome goes only to the given callback, not the helper's. Query options come from the
   * file name when it is an S3 object name, else none are sent. The request targets the URL's path
   * on a Jackson service built for its host.
   */
  public void downloadFromS3(URL url, String filename, String type, String fileBasename, SuccessFailedCallback callback) {
    Map<String, String> options = new HashMap<>();
    if (ImageUtils.isS3Object(filename))
      options = ImageUtils.getS3Object(filename);

    String path = url.getPath();
    RetrofitServiceImage service = RetrofitGenerator.shared().createServiceJacksonWithUrl(baseUrl(url), RetrofitServiceImage.class);

    service.downloadFromS3(path, options).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Stays true unless the body exists and was saved. A successful response whose save fails
        // therefore ends in the error branch, where Retrofit gives no error body and the message
        // is empty.
        boolean failed = true;

        if (response.isSuccessful()) {
          ResponseBody responseBody = response.body();

          if (responseBody != null) {
            if (ImageUtils.saveInputStream(responseBody.byteStream(), type, fileBasename)) {
              callback.success("");
              failed = false;
            }
          }
        }

        if (failed) {
          ResponseBody responseBody = response.errorBody();

          if (responseBody != null) {
            try {
              failed(responseBody.string());
            } catch (Exception e) {
              failed(e.toString());
              DLog.printStackTrace(e);
            }
          }
          else {
            failed("");
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        failed(t.toString());
        DLog.logExceptionToCrashlytics(t);
      }

      void failed(String message) {
        callback.failed(message);
      }
    });
  }

  /**
   * Sends the bytes as application/octet-stream to the URL's path, carrying its query parameters
   * over as options. Success needs a non-null response body, and the outcome goes only to the
   * given callback.
   */
  public void uploadToS3(URL url, byte[] data, SuccessFailedCallback callback) {
    Map<String, String> options = new HashMap<>();

    // A URL without a query, or a parameter without "=", throws here. The catch keeps the
    // parameters parsed so far and the upload still proceeds, with no options when the query is
    // missing.
    try {
      // 업로드 URL 의 쿼리 파라미터를 그대로 옮겨 담음
      String[] params = url.getQuery().split("&");

      for (String param : params) {
        String[] pp = param.split("=");
        options.put(pp[0], HttpUtils.decode(pp[1]));
      }
    } catch (Exception e) {
      DLog.printStackTrace(e);
    }

    RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), data);
    String path = url.getPath();
    RetrofitServiceImage service = RetrofitGenerator.shared().createServiceJacksonWithUrl(baseUrl(url), RetrofitServiceImage.class);

    service.uploadToS3(path, options, requestFile).enqueue(new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        boolean failed = true;

        if (response.isSuccessful()) {
          ResponseBody responseBody = response.body();

          if (responseBody != null) {
            callback.success("");
            failed = false;
          }
        }

        if (failed) {
          ResponseBody responseBody = response.errorBody();

          if (responseBody != null) {
            try {
              failed(responseBody.string());
            } catch (Exception e) {
              failed(e.toString());
              DLog.printStackTrace(e);
            }
          }
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        failed(t.toString());
        DLog.logExceptionToCrashlytics(t);
      }

      void failed(String message) {
        callback.failed(message);
      }
    });
  }

  /**
   * Port and path are dropped. Only the protocol and host form the base for Retrofit; the setting
   * "milavo.server" points the media host at the backend stand-in.
   */
  String baseUrl(URL url) {
    return System.getProperty("milavo.server", url.getProtocol() + "://" + url.getHost());
  }
}
