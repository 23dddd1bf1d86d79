package jbt.fc.ul.pt.play_jbt.networking.retrofit;

import java.util.List;

import jbt.fc.ul.pt.play_jbt.database.models.Visitor;
import jbt.fc.ul.pt.play_jbt.database.models.VisitorPoint;
import jbt.fc.ul.pt.play_jbt.database.models.augmented_reality.json.ARExperienceDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.LanguageRequestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.PointOfInterestDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.ReviewDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourDescriptionsDTO;
import jbt.fc.ul.pt.play_jbt.database.models.json.TourImagesDTO;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * An interface that describes the functions to get the data from the JBT API.
 */
public interface JBTService {

    /**
     * The paths have no leading slash, so they resolve under the /api/ segment of the base URL.
     */
    @GET("tour/{tour}/poi/{poi}/arxps")
    Call<List<ARExperienceDTO>> getARExperiences(@Path("tour") long tourId,
                                                 @Path("poi") long poiId);

    /**
     * Method that downloads a file using the provided file url.
     *
     * @param fileUrl file to be downloaded file url.
     * @return {@link Call} instance that downloads the content of the file in a streaming manner.
     */
    @Streaming
    @GET()
    Call<ResponseBody> downloadFileStreaming(@Url String fileUrl);

    /**
     * The lists are fetched with POST so the language can travel in the request body.
     */
    @POST("tours/descriptions")
    Call<List<TourDescriptionsDTO>> getAllTourDescriptions(@Body LanguageRequestDTO language);

    @POST("tours/{tour}/pois")
    Call<List<PointOfInterestDTO>> getAllTourPoisWithLanguage(@Path("tour") long tourId, @Body LanguageRequestDTO language);

    @POST("tours")
    Call<List<TourImagesDTO>> getAllToursWithLanguage(@Body LanguageRequestDTO language);

    /**
     * The response body is returned raw and is not parsed.
     */
    @POST("visitors")
    Call<ResponseBody> createVisitor(@Body Visitor visitor);

    /**
     * Sends one batch of points. The caller treats any unsuccessful status as a failure of the
     * whole batch.
     */
    @POST("visitors/points")
    Call<ResponseBody> syncVisitorPoints(@Body List<VisitorPoint> visitorPoints);

    /**
     * The response body is decoded as a bare JSON integer.
     */
    @POST("visitors/reviews")
    Call<Integer> submitReview(@Body ReviewDTO review);
}
