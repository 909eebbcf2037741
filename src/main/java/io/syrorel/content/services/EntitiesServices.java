/*
 * Builds request URLs for sites, categories and topics under the api/v1 path and starts a GET for
 * each one. Every public method wraps a URL and a JSON parser in an anonymous AbExecutable and
 * hands it, with the context and the caller's callback, to a NetworkTaskGet. The methods return at
 * once, and results reach the callback asynchronously. List calls pass a limit and an offset.
 * By-id calls pass 0 for both, so no query string is added and the id becomes the last path
 * segment.
 */
package io.syrorel.content.services;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import io.syrorel.content.model.AbsJson;
import io.syrorel.content.model.sphere.AbExecutable;
import io.syrorel.content.model.sphere.callbacks.ICategoryCallback;
import io.syrorel.content.model.sphere.callbacks.ISitesCallback;
import io.syrorel.content.model.sphere.callbacks.ITopicCallback;
import io.syrorel.content.model.sphere.categories.Categories;
import io.syrorel.content.model.sphere.documents.Topic;
import io.syrorel.content.model.sphere.sites.SitesResponse;
import io.syrorel.content.tasks.NetworkTaskGet;

public class EntitiesServices {

	private static final String SITES_PATH = "sites";
	private static final String CATEGORIES_PATH = "categories";
	private static final String TOPICS_PATH = "topics";

	/**
	 * The anonymous class captures limit and offset, so they must be final. A value of 0 or less
	 * leaves the matching query parameter out.
	 */
	public static void getSites(final Context context, final ISitesCallback callback, final int limit, final int offset)
	{
		AbExecutable executable = new AbExecutable() {
			public String getUrl()
			{
				return getEntitiesUrl(SITES_PATH, limit, offset, null);
			}

			public AbsJson parseFromJson(String json)
			{
				return SitesResponse.fromJson(json);
			}
		};

		NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
		// Running on THREAD_POOL_EXECUTOR lets several requests proceed in parallel instead of
		// queueing on AsyncTask's serial default executor.
		getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	public static void getSiteById(final Context context, final String siteId, final ISitesCallback callback)
	{
		AbExecutable executable = new AbExecutable() {
			public String getUrl()
			{
				return getEntitiesUrl(SITES_PATH, 0, 0, siteId);
			}

			public AbsJson parseFromJson(String json)
			{
				return SitesResponse.fromJson(json);
			}
		};

		NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
		getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	public static void getCategories(final Context context, final ICategoryCallback callback, final int limit, final int offset)
	{
		AbExecutable executable = new AbExecutable() {
			public String getUrl()
			{
				return getEntitiesUrl(CATEGORIES_PATH, limit, offset, null);
			}

			public AbsJson parseFromJson(String json)
			{
				Categories categories = new Categories();
				// The result of Categories.fromJson is set on a fresh Categories, and that object
				// is what comes back as the AbsJson.
				categories.setCategories(Categories.fromJson(json));
				return categories;
			}
		};

		NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
		getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	public static void getCategoryById(final Context context, final String categoryId, final ICategoryCallback callback)
	{
		AbExecutable executable = new AbExecutable() {
			public String getUrl()
			{
				return getEntitiesUrl(CATEGORIES_PATH, 0, 0, categoryId);
			}

			public AbsJson parseFromJson(String json)
			{
				Categories categories = new Categories();
				categories.setCategories(Categories.fromJson(json));
				return categories;
			}
		};

		NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
		getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}

	public static void getTopicById(final Context context, final String topicId, final ITopicCallback callback)
	{
		AbExecutable executable = new AbExecutable() {
			public String getUrl()
			{
				return getEntitiesUrl(TOPICS_PATH, 0, 0, topicId);
			}

			public AbsJson parseFromJson(String json)
			{
				return Topic.fromJson(json);
			}
		};

		NetworkTaskGet getTask = new NetworkTaskGet(context, callback, executable);
		getTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

	}


	/**
	 * Appends the service path and then param as encoded path segments, so an id containing a
	 * slash stays one segment. For example, ("sites", 20, 40, null) yields
	 * .../api/v1/sites?limit=20&offset=40, and ("topics", 0, 0, "t1") yields .../api/v1/topics/t1.
	 */
	private static String getEntitiesUrl(String servicePath, int limit, int offset, String param) {

		Uri.Builder builder = new Uri.Builder();
		builder.scheme("http")
				.encodedAuthority("content-dev.sample-api.example")
				.appendPath("api")
				.appendPath("v1");

		if (servicePath != null) {
			builder.appendPath(servicePath);
		}

		if (param != null) {
			builder.appendPath(param);
		}

		if (limit > 0)
			builder.appendQueryParameter("limit", "" + limit);

		if (offset > 0)
			builder.appendQueryParameter("offset", "" + offset);

		return builder.build().toString();
	}
}
