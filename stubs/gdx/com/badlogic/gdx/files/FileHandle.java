// Stand-in for libGDX: only the members the game calls.
package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** An internal file: one of the app's assets, read from the class path. */
public class FileHandle {
	private final String path;

	/**
	 * libGDX makes an absolute file here, but this stub resolves every path on the class path.
	 */
	public FileHandle(String path) {
		this.path = path.replace('\\', '/');
	}

	public String path() {
		return path;
	}

	public String name() {
		return path.substring(path.lastIndexOf('/') + 1);
	}

	public FileHandle parent() {
		int slash = path.lastIndexOf('/');
		return new FileHandle(slash < 0 ? "" : path.substring(0, slash));
	}

	public FileHandle child(String name) {
		return new FileHandle(path.isEmpty() ? name : path + "/" + name);
	}

	private URL url() {
		return FileHandle.class.getClassLoader().getResource(path);
	}

	public boolean exists() {
		return url() != null;
	}

	public InputStream read() {
		URL url = url();
		if (url == null) {
			throw new GdxRuntimeException("File not found: " + path + " (Internal)");
		}
		try {
			return url.openStream();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path + " (Internal)", e);
		}
	}

	public byte[] readBytes() {
		try (InputStream in = read()) {
			return in.readAllBytes();
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path + " (Internal)", e);
		}
	}

	public String readString() {
		// Always UTF-8, unlike libGDX, which uses the platform default charset.
		return new String(readBytes(), java.nio.charset.StandardCharsets.UTF_8);
	}

	@Override
	public String toString() {
		return path;
	}
}
