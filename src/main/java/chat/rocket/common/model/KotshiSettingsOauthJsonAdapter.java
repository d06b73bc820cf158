/*
 * Converts SettingsOauth to and from a JSON object whose single key, "services", holds a list of
 * string-keyed maps. The list is read and written by one Moshi adapter that the constructor looks
 * up once and keeps. Reading skips keys it does not know and rejects a missing or null "services".
 */
package chat.rocket.common.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import se.ansman.kotshi.KotshiUtils;
import se.ansman.kotshi.NamedJsonAdapter;

public final class KotshiSettingsOauthJsonAdapter extends NamedJsonAdapter<SettingsOauth> {
  /**
   * selectName returns the index of a matching name, so index 0 is "services", or -1 for any other
   * key.
   */
  private static final JsonReader.Options OPTIONS = JsonReader.Options.of(
      "services");

  private final JsonAdapter<List<Map<String, Object>>> servicesAdapter;

  public KotshiSettingsOauthJsonAdapter(Moshi moshi) {
    super("KotshiJsonAdapter(SettingsOauth)");
    this.servicesAdapter = moshi.adapter(Types.newParameterizedType(List.class, Types.newParameterizedType(Map.class, String.class, Object.class)));
  }

  @Override
  public void toJson(JsonWriter writer, SettingsOauth value) throws IOException {
    // A null SettingsOauth becomes a JSON null, not an empty object.
    if (value == null) {
      writer.nullValue();
      return;
    }


    writer.beginObject();
    writer.name("services");
    servicesAdapter.toJson(writer, value.getServices());
    writer.endObject();
  }

  @Override
  public SettingsOauth fromJson(JsonReader reader) throws IOException {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull();
    }

    reader.beginObject();
    java.util.List<java.util.Map<String, Object>> services = null;
    while (reader.hasNext()) {
      switch (reader.selectName(OPTIONS)) {
        case 0:
          services = servicesAdapter.fromJson(reader);
          break;
        default:
          // selectName leaves an unmatched name unread, so nextName consumes it before skipValue
          // drops its value.
          reader.nextName();
          reader.skipValue();
          break;

      }
    }
    reader.endObject();
    StringBuilder errorBuilder = null;
    // {"services": null} and {} both end here and throw a NullPointerException that names
    // "services".
    if (services == null) {
      errorBuilder = KotshiUtils.appendNullableError(errorBuilder, "services");
    }
    if (errorBuilder != null) {
      throw new NullPointerException(errorBuilder.toString());
    }
    return new SettingsOauth(
        services
    );
  }
}
