/*
 * Uploads the video and images of a MediaModel to file endpoints and gathers the returned URLs
 * into a new result MediaModel, which start then checks and sorts. start calls process, which
 * sends the video first (a CHAT video returns at once) and then each image in order. Images that
 * are already remote in edit mode are kept as they are, COMMUNITY GIFs are size-checked and
 * copied, and all others are rotated and scaled by photoScaleProcess before upload. Each request
 * body reports the bytes it has written, which are turned into one combined progress value posted
 * on EventBus. The success callbacks write into the result map by position, and each one adds a
 * finished item's share to mCurrentProgress.
 */
package com.milalix.hellomarket.core.net;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.bumptech.glide.Glide;
import com.google.common.base.Joiner;
import com.milalix.hellomarket.core.exception.FileSizeOverException;
import com.milalix.hellomarket.core.exception.HelloMarketException;
import com.milalix.hellomarket.core.exception.HelloMarketFileUploadException;
import com.milalix.hellomarket.core.external.eventbus.ProgressUpdateEvent;
import com.milalix.hellomarket.core.external.retrofit.manage.ApiRequestManager;
import com.milalix.hellomarket.core.external.retrofit.manage.CountingFileRequestBody;
import com.milalix.hellomarket.core.external.retrofit.manage.RetrofitClient;
import com.milalix.hellomarket.core.external.retrofit.service.ApiService;
import com.milalix.hellomarket.core.net.model.BaseElement;
import com.milalix.hellomarket.core.net.model.FileElement;
import com.milalix.hellomarket.core.net.model.VideoElement;
import com.milalix.hellomarket.core.net.model.group.ImageUrlGroup;
import com.milalix.hellomarket.core.net.model.group.VideoChatGroup;
import com.milalix.hellomarket.core.net.model.group.VideoGroup;
import com.milalix.hellomarket.model.MediaModel;
import com.milalix.hellomarket.utils.AndroidUtils;
import com.milalix.hellomarket.utils.ImageUtil;
import com.milalix.hellomarket.utils.Log;
import com.milalix.hellomarket.utils.StringUtils;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import magick.ImageInfo;
import magick.MagickImage;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;

import retrofit2.Call;

public class Uploader {

	private MediaModel mMedia;
	/**
	 * Sum of the shares of the items that have finished uploading, to which the request bodies add
	 * the share of the file now in flight.
	 */
	private int mCurrentProgress = 0;
	/**
	 * Highest progress value posted so far, so the posted events never go backward even when a new
	 * file's partial share starts at zero.
	 */
	private int mRealProgress = 0;
	private Activity mActivity;

	public Uploader(Activity activity, MediaModel media){
		mActivity = activity;
		mMedia = media;
	}

	/**
	 * Checks run in order: null result, too few results, any empty image entry, then a missing
	 * ITEM video. The video check also runs after a non-empty result map when a video was sent.
	 */
	public MediaModel start() throws Exception{

		MediaModel resultMedia = process();

		if(resultMedia == null){
			throw new HelloMarketException("Upload Image File Error (resultUrlMap is null)");
		}else if(resultMedia.getResultSize() < mMedia.getContentSize()){
			throw new HelloMarketException("Upload Image File Error (resultUrlMap size error)");
		}else if(resultMedia.mResultHashMap != null && resultMedia.mResultHashMap.size() > 0){

			// position counts the values in the map's iteration order, so each recorded index is
			// an order position. For values "a", "", "c" it records [1], and the exception carries
			// "1".
			final List<Integer> failIndexList = new ArrayList<>();

			Observable.fromIterable(resultMedia.mResultHashMap.values()).forEach(new Consumer<String>() {
				int position = 0;
				@Override
				public void accept(String s) throws Exception {
					if(StringUtils.isEmpty(s))
						failIndexList.add(position);
					position++;
				}
			});

			if(failIndexList.size() > 0)
				throw new HelloMarketFileUploadException("Upload Image File Error (Upload Fail)", Joiner.on(", ").join(failIndexList));
		}else if(UploadType.ITEM == mMedia.uploadType && StringUtils.isEmpty(resultMedia.videoUrl)){
			throw new HelloMarketException("Upload Video File Error (Upload Fail)");
		}
		// Repeats the video check for ITEM uploads that also had image results, since the else-if
		// chain above skips it in that case.
		if(UploadType.ITEM == mMedia.uploadType && mMedia.hasVideo() && StringUtils.isEmpty(resultMedia.videoUrl)){
			throw new HelloMarketException("Upload Video File Error (Upload Fail)");
		}

		resultMedia.sortResultList();//업로드된 사진 순서 정렬

		return resultMedia;
	}

	private MediaModel process() throws Exception{
		MediaModel mResultMedia = new MediaModel();
		// The ITEM and default branches are identical. CHAT returns right after the video, so any
		// images in a chat upload are never sent.
		if(mMedia.hasVideo()){
			switch (mMedia.uploadType){
				case CHAT:
					uploadChatVideo(mResultMedia,
							makeImageRequestBody(mMedia.getVideImageFile()),
							makeVideoRequestBody(mMedia.getVideFile()));
					return mResultMedia;
				case ITEM:
					uploadVideo( mResultMedia,
							makeImageRequestBody(mMedia.getVideImageFile()),
							makeVideoRequestBody(mMedia.getVideFile()));
					break;
				default:
					uploadVideo( mResultMedia,
							makeImageRequestBody(mMedia.getVideImageFile()),
							makeVideoRequestBody(mMedia.getVideFile()));
					break;
			}
		}

		// The key for each image in the result map, matching its order in imageUrls. It is also
		// compared with mBookItemPosition to pick out the file that is uploaded without scaling.
		int position = 0;

		for(String imgUrl : mMedia.imageUrls){


			// In edit modes a URL that is already http or https was uploaded before. It is stored
			// unchanged but still counts toward progress.
			if((mMedia.uploadType == UploadType.ITEM_EDIT || mMedia.uploadType == UploadType.COMMUNITY_EDIT)
					&& (imgUrl.startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) || imgUrl.startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix()))){
				mResultMedia.mResultHashMap.put(position, imgUrl);
				setCurrentProgress();
				position++;
				continue;
			}

			String uri = StringUtils.removeFileScheme(imgUrl);
			// The upload target is looked up by the path with the file scheme stripped. A missing
			// entry leaves scaledFile null.
			File scaledFile = mMedia.scaledImageMaps.get(uri);

			if(mMedia.uploadType == UploadType.COMMUNITY && "gif".equals(StringUtils.defaultIfBlank(FilenameUtils.getExtension(uri)).toLowerCase())){
				long gifSize = FileUtils.sizeOf(new File(uri));
				// The limit is 10485760 bytes (10 MiB), so a GIF of 12,000,000 bytes throws before
				// anything is copied. An accepted GIF is copied byte for byte instead of going
				// through photoScaleProcess.
				if(10485760L < gifSize)
					throw new FileSizeOverException("Gif File Size Over = " + gifSize);
				FileUtils.copyInputStreamToFile(new BufferedInputStream(new FileInputStream(uri)), scaledFile);
				upload(mResultMedia, makeImageRequestBody(scaledFile), position, true , mMedia.getCategoryId());
			}else{
				photoScaleProcess(position, uri, mMedia.scaledImageMaps.get(uri).getPath());
				// The map is read again after photoScaleProcess because, for the book item
				// position, that method may replace the entry with the original file.
				upload(mResultMedia, makeImageRequestBody(mMedia.scaledImageMaps.get(uri)), position, false , mMedia.getCategoryId());
			}

			position++;
		}

		return mResultMedia;
	}

	public CountingFileRequestBody makeImageRequestBody(File file){
		// Progress is the finished shares plus this file's percentage divided by contentSize. With
		// 4 items and one done (25), a file half sent gives 50 / 4 = 12, so 37 is posted if it
		// beats mRealProgress. A contentSize of 0 makes the integer division throw
		// ArithmeticException inside the callback.
		final int contentSize = mMedia.getContentSize();
		return new CountingFileRequestBody(file, "multipart/form-data", bytesWritten -> {
			float bytesRead = (float) bytesWritten;
			float total = file.length();

			float percentage = bytesRead / total * 100.0F;
			int pc = (int)percentage / contentSize;
			int newProgress = getCurrentProgress() + pc;
			if(mRealProgress < newProgress){
				mRealProgress = newProgress;
				EventBus.getDefault().post(new ProgressUpdateEvent(mRealProgress));
			}
		});
	}

	public CountingFileRequestBody makeVideoRequestBody(File file){

		// Uses the same formula and the same shared fields as the image body, so video and image
		// bytes drive one progress bar.
		final int contentSize = mMedia.getContentSize();

		return new CountingFileRequestBody(file, "multipart/form-data", bytesWritten -> {
			float bytesRead = (float) bytesWritten;
			float total = file.length();
			float percentage = bytesRead / total * 100.0F;
			int pc = (int)percentage / contentSize;
			int newProgress = getCurrentProgress() + pc;
			if(mRealProgress < newProgress){
				mRealProgress = newProgress;
				EventBus.getDefault().post(new ProgressUpdateEvent(mRealProgress));
			}

		});
	}

	private void upload(final MediaModel resultMedia, final CountingFileRequestBody fileBody, final int index, final boolean isGif, final String categoryId) throws Exception{
		new ApiRequestManager.ApiRequestBuilder<BaseElement>(mActivity)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
				.setApiHostType(RetrofitClient.ApiHostType.FILE)
				.setRestRequest(new ApiRequestManager.RestRequest<BaseElement>() {
			@Override
			public Call<?> call(ApiService apiService) {
				// The upload type picks the endpoint. categoryId is sent as a text/plain part only
				// for ITEM and ITEM_EDIT, and the default branch omits it.
				switch (mMedia.uploadType) {
					case ITEM:
					case ITEM_EDIT:
						return apiService.uploadItemPhoto(fileBody, RequestBody.create(MediaType.parse("text/plain"), categoryId));
					case COMMUNITY:
					case COMMUNITY_EDIT:
						if(isGif)
							return apiService.uploadPostGifPhoto(fileBody);
						else
							return apiService.uploadPostPhoto(fileBody);
					case PROFILE:
						return apiService.uploadProfilePhoto(fileBody);
					case CHAT:
						return apiService.uploadChatPhoto(fileBody);
					case INQUIRY:
						return apiService.uploadInquiryPhoto(fileBody);
					case REMOVE_BACKGROUND:
						return apiService.removeBackground(fileBody);
					case FLAG:
						return apiService.uploadFlagPhoto(fileBody);
					default:
						return apiService.uploadItemPhoto(fileBody);
				}

			}

			@Override
			public void success(BaseElement result) {
				// A non-OK status with data present stores an empty string, which start reports as
				// a failed index. The early return also skips deleting the file and advancing
				// progress. Null data stores nothing for that index.
				if(result instanceof FileElement){
					FileElement fileElement = (FileElement) result;
					if(fileElement.data != null && fileElement.status != HttpURLConnection.HTTP_OK) {
						resultMedia.mResultHashMap.put(index, "");
						return;
					}
					else if(fileElement.data != null)
						resultMedia.mResultHashMap.put(index, fileElement.data);
				}

				// Besides the map entry, imageUrl and imagePath hold a single URL and path, so
				// with several images the last successful one is kept.
				if(result instanceof ImageUrlGroup){
					ImageUrlGroup imageUrlGroup = (ImageUrlGroup) result;
					if(imageUrlGroup.data != null && imageUrlGroup.status != HttpURLConnection.HTTP_OK) {
						resultMedia.mResultHashMap.put(index, "");
						resultMedia.imagePath = resultMedia.imageUrl = "";
						return;
					}
					else if(imageUrlGroup.data != null) {
						resultMedia.mResultHashMap.put(index, imageUrlGroup.data.path);
						resultMedia.imageUrl = imageUrlGroup.data.url;
						resultMedia.imagePath = imageUrlGroup.data.path;
					}
				}
				// The temporary scaled file is removed after a successful upload. The book item
				// position is excluded because its map entry points at the user's original file.
				if(fileBody.getFile().exists() && index != mMedia.mBookItemPosition)
					fileBody.getFile().delete();
				setCurrentProgress();
			}

			@Override
			public void fail(Throwable throwable) {
			}
		}).build().synchronizeStart();
	}

	private void uploadVideo(final MediaModel mResultMedia, final CountingFileRequestBody imgBody, final CountingFileRequestBody videoBody) throws Exception{
		new ApiRequestManager.ApiRequestBuilder<VideoGroup>(mActivity)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
				.setApiHostType(RetrofitClient.ApiHostType.FILE)
				.setRestRequest(new ApiRequestManager.RestRequest<VideoGroup>() {
			@Override
			public Call<?> call(ApiService apiService) {
				// The video part goes first and the thumbnail image part second. On success the
				// server's video and thumbnail URLs are both stored.
				return apiService.uploadItemVideo(videoBody, imgBody);
			}

			@Override
			public void success(VideoGroup videoGroup) {
				if(videoGroup != null){
					VideoElement video = videoGroup.data;
					mResultMedia.videoUrl = video.video;
					mResultMedia.videoImageUrl = video.image;
				}
				setCurrentProgress();
			}

			@Override
			public void fail(Throwable throwable) {

			}
		}).build().synchronizeStart();
	}

	private void uploadChatVideo(final MediaModel mResultMedia, final CountingFileRequestBody imgBody, final CountingFileRequestBody videoBody) throws Exception{
		new ApiRequestManager.ApiRequestBuilder<VideoChatGroup>(mActivity)
				.setProgressType(ApiRequestManager.ApiRequestBuilder.ProgressType.NONE)
				.setResultMessageType(ApiRequestManager.ApiRequestBuilder.ResultMessageType.NONE)
				.setApiHostType(RetrofitClient.ApiHostType.FILE)
				.setRestRequest(new ApiRequestManager.RestRequest<VideoChatGroup>() {
			@Override
			public Call<?> call(ApiService apiService) {
				return apiService.uploadChatVideo(videoBody, imgBody);
			}

			@Override
			public void success(VideoChatGroup videoChatGroup) {
				if(videoChatGroup != null){
					// The chat endpoint returns only a video URL, so videoImageUrl stays unset for
					// chat.
					mResultMedia.videoUrl = videoChatGroup.data;
				}
				setCurrentProgress();
			}

			@Override
			public void fail(Throwable throwable) {

			}
		}).build().synchronizeStart();
	}

	/**
	 * Each value maps to an endpoint in upload. The two _EDIT values also keep remote URLs
	 * unchanged in process.
	 */
	public enum UploadType{
		ITEM,
		COMMUNITY,
		COMMUNITY_EDIT,
		PROFILE,
		CHAT,
		INQUIRY,
		FLAG,
		ITEM_EDIT,
		REMOVE_BACKGROUND
	}


	public void stop(){
		// Failures while clearing the cache are logged and not rethrown, so stop never throws.
		try {
            mMedia.clearCache();
		}catch (Exception e){
			Log.e(e.getMessage(), e);
		}
	}

	private void setCurrentProgress(){
		// Each finished item adds an integer share. With 3 items each adds 33, so a full upload
		// ends at 99, not 100.
		if(mMedia.getContentSize() > 0)
			mCurrentProgress += (100 / mMedia.getContentSize());
	}

	public void deleteAllFiles(){
        mMedia.deleteVideoUrl();
	}

	private int getCurrentProgress(){
		return mCurrentProgress;
	}




	/**
	 * Resolves the source to a local path, downloading http or https URLs and converting content
	 * URIs. It maps the EXIF orientation to a rotation angle, with 270 given as -90 degrees, and
	 * writes the scaled and rotated copy to orivientatiedFileUri. Any failure is rethrown with a
	 * 1-based position, so position 2 reports 3.
	 */
	private void photoScaleProcess(int position, String fileOrigenUri, String orivientatiedFileUri) throws Exception{
		String photoUri = fileOrigenUri;
		try {
			if (StringUtils.isNotBlank(photoUri)
					&& (photoUri.startsWith(ImageUtil.Scheme.HTTP.getUriPrefix()) || photoUri.startsWith(ImageUtil.Scheme.HTTPS.getUriPrefix()))) {
                photoUri = ImageUtil.downloadImageFromURL(photoUri);
			}

			if (photoUri.startsWith(ImageUtil.Scheme.CONTENT.getUriPrefix()))
				photoUri = AndroidUtils.convertMediaUriToPath(Uri.parse(photoUri));

			ExifInterface exif = new ExifInterface(photoUri);
			int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			double angel = 0;
			switch (exifOrientation) {
				case ExifInterface.ORIENTATION_ROTATE_90:
					angel = 90;
					break;
				case ExifInterface.ORIENTATION_ROTATE_180:
					angel = 180;
					break;
				case ExifInterface.ORIENTATION_ROTATE_270:
					angel = -90;
					break;
			}

			// The book item is not rotated or scaled. Its map entry is replaced with the original
			// file, keyed by the resolved photoUri.
			if (mMedia.mBookItemPosition == position) {
                mMedia.scaledImageMaps.remove(photoUri);
                mMedia.scaledImageMaps.put(photoUri, new File(photoUri));
			} else {
                makeMagicImageNormal(photoUri, orivientatiedFileUri, angel);

                // Failures in these EXIF edits are only logged, so they never stop the upload.
                try {
                    ExifInterface sc_exif = new ExifInterface(orivientatiedFileUri);
                    setMarkerNote(photoUri, sc_exif);//파일이 어떤 폴더에서 선택됬는지 네임 추가

                    // The pixels are already rotated, so the tag is reset to normal to keep
                    // viewers from turning the image again. Mirrored orientations neither rotate
                    // nor reset.
                    if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_180 || exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        sc_exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
                        sc_exif.saveAttributes();
                    }

                } catch (Exception e) {
                    Log.e(e.getMessage(), e);
                }
			}
		}catch (Exception e){
			Log.e(e.getMessage(), new Exception("url = " + photoUri, e));
			throw new HelloMarketFileUploadException(e.getMessage(), position + 1);
		}
	}



	/**
	 * Only sets the tag in memory. It reaches the file only through the saveAttributes call that
	 * follows for rotated images.
	 */
	private void setMarkerNote(String photoUri, ExifInterface sc_exif) {
        try {
            File imgFolder = new File(photoUri).getParentFile();
            sc_exif.setAttribute(ExifInterface.TAG_MAKER_NOTE, imgFolder.getName());//파일이 어떤 폴더에서 선택됬는지 네임 추가
        } catch (Exception e) {
            Log.e(e.getMessage(), e);
        }
    }

    private void makeMagicImageNormal(String photoUri, String orivientatiedFileUri, double angel) {
        MagickImage sc_img = null;
        MagickImage sc = null;
        MagickImage rotate = null;
        Bitmap bitmap = null;

        try {
            sc_img = new MagickImage(new ImageInfo(photoUri));
            // Example: 4000x3000 becomes 2048x1536 (2048 * 3000 / 4000), 3000x4000 becomes
            // 1536x2048, and a 3000x3000 square takes the else branch and becomes 2048x2048.
            // Images within 2048 keep their size.
            int w = sc_img.getWidth();
            int h = sc_img.getHeight();

            // Fit the longer side into 2048 px, keeping the aspect ratio
            if (2048 < w || 2048 < h) {
                if (w > h) {
                    h = 2048 * h / w;
                    w = 2048;
                } else {
                    w = 2048 * w / h;
                    h = 2048;
                }
            }

            sc = sc_img.scaleImage(w, h);
            sc.setFileName(orivientatiedFileUri);

            ImageInfo info = new ImageInfo(orivientatiedFileUri);
            // The output is always written as JPEG to the scaled path, with compression quality
            // set to 100.
            info.setMagick("jpg");
            sc.setCompression(100);

            // The colorspace is read before rotating. When it equals 12, the written file is
            // loaded again through Glide at w by h and saved over itself with
            // ImageUtil.saveBitmap.
            final int colorspace = sc.getColorspace();

            rotate = sc.rotateImage(angel);
            rotate.writeImage(info);

            if (colorspace == 12) {
                bitmap = Glide.with(mActivity).asBitmap().load(orivientatiedFileUri).submit(w, h).get();
                ImageUtil.saveBitmap(mActivity, bitmap, orivientatiedFileUri);
            }

        } catch (Exception e) {
            // Errors are only logged, so the caller goes on to upload whatever file is at the
            // path.
            Log.e(e.getMessage(), e);
        } finally {

            // Native ImageMagick images and the bitmap are freed here on both the success and
            // failure paths, in reverse order of creation.
            if (rotate != null) {
                rotate.destroyImages();
            }
            if (sc != null) {
                sc.destroyImages();
            }
            if (sc_img != null) {
                sc_img.destroyImages();
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
    }

}
