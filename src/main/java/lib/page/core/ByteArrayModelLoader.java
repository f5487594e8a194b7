package lib.page.core;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoader.LoadData;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;


import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A simple model loader for fetching data from a byte[].
 *
 * @param <Data> The type of data that can be obtained from the byte array.
 */
public class ByteArrayModelLoader<Data> implements ModelLoader<byte[], Data> {
  public final ByteConverter<Data> converter;

  /**
   * A {@link ModelLoaderFactory} that produces {@link InputStream ModelLoaders} for {@code byte[]}
   * objects.
   */
  public static class StreamFactory implements ModelLoaderFactory<byte[], InputStream> {
    @Override
    public void teardown() {
      // Nothing to release.
    }

    @NonNull
    @Override
    public ModelLoader<byte[], InputStream> build(
        @NonNull MultiModelLoaderFactory LoaderRegistry) {
      // ByteArrayInputStream reads the array without copying it, so later changes to the array
      // show in the stream.
      return new ByteArrayModelLoader<>(new ByteConverter<InputStream>() {

        @Override
        public InputStream convert(byte[] model) {
          return new ByteArrayInputStream(model);
        }

        @Override
        public Class<InputStream> getDataClass() {
          return InputStream.class;
        }
      });
    }

  }

  /**
   * A {@link ModelLoaderFactory} that produces {@link java.nio.ByteBuffer ModelLoaders} for {@code
   * byte[]} objects.
   */
  public static class BufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
    @Override
    public void teardown() {
      // Nothing to release.
    }

    @NonNull
    @Override
    public ModelLoader<byte[], ByteBuffer> build(
        @NonNull MultiModelLoaderFactory LoaderRegistry) {
      return new ByteArrayModelLoader<>(new ByteConverter<ByteBuffer>() {

        @Override
        public ByteBuffer convert(byte[] model) {
          // ByteBuffer.wrap shares the array, so a change made through either one is visible in
          // both.
          return ByteBuffer.wrap(model);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
          return ByteBuffer.class;
        }
      });
    }
  }

  /**
   * Converts a byte array to a data type that can be returned from a {@link
   * DataFetcher#loadData(Priority, DataFetcher.DataCallback)}.
   *
   * @param <Data> The type of data that can be returned.
   */
  public interface ByteConverter<Data> {
    Data convert(byte[] model);

    Class<Data> getDataClass();
  }

  public ByteArrayModelLoader(ByteConverter<Data> converter) {
    this.converter = converter;
  }

  @Override
  public LoadData<Data> buildLoadData(
      @NonNull byte[] model, int width, int height, @NonNull Options options) {
    // Width, height and options are ignored. The key and the fetcher both hold the same array.
    return new LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
  }

  /**
   * Accepts every array, including empty ones.
   */
  @Override
  public boolean handles(@NonNull byte[] model) {
    return true;
  }

  /** Fetches data from a byte array. */
  public static class ByteArrayFetcher<Data> implements DataFetcher<Data> {
    public final byte[] data;
    public final ByteConverter<Data> converter;

    public ByteArrayFetcher(byte[] data, ByteConverter<Data> converter) {
      this.data = data;
      this.converter = converter;
    }

    @Override
    public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Data> callback) {
      callback.onDataReady(converter.convert(data));
    }

    @Override
    public void cleanup() {
      // Do nothing.
    }

    @Override
    public void cancel() {
      // Do nothing.
    }

    @NonNull
    @Override
    public Class<Data> getDataClass() {
      return converter.getDataClass();
    }

    @NonNull
    @Override
    public DataSource getDataSource() {
      // The bytes are already in memory, so the source is reported as local.
      return DataSource.LOCAL;
    }
  }
}
