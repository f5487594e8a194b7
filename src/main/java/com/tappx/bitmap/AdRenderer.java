/*
 * Contract for rendering a request result or a failure into a render target.
 */
package com.tappx.bitmap;

public interface AdRenderer {

	public void render(RenderTarget target, RequestResult result);

	public void renderWith(RenderTarget target, RenderFailure failure);

	public void renderAndThen(RenderTarget target, RequestResult result, Runnable onComplete);

	
}
