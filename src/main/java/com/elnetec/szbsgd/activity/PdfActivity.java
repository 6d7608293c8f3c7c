/*
 * Shows a PDF bundled in the app's assets one page at a time, under a title passed in by the
 * caller. start puts the title and the asset file name into the intent. On creation the asset is
 * copied to the cache directory, a PdfRenderer is opened on the copy, and the first page is
 * rendered into a bitmap shown in iv. The two buttons move a zero-based page index within the
 * document's bounds and render the new page. onDestroy closes the open page and the renderer.
 */
package com.elnetec.szbsgd.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elnetec.szbsgd.BaseActivity;
import com.elnetec.szbsgd.R;
import com.elnetec.szbsgd.databinding.ActivityPdfBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PdfActivity extends BaseActivity {
    private ActivityPdfBinding viewBinding;
    private PdfRenderer pdfRenderer;
    private PdfRenderer.Page currentPage;
    private String getFileName;
    private String getTitle;
    /**
     * Zero-based index of the shown page; the buttons keep it between 0 and the page count minus
     * 1.
     */
    private int myPage = 0;

    public static void start(Context context, String getTitle, String getFileName) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("title", getTitle);
        intent.putExtra("fileName", getFileName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_pdf);
        rootView = viewBinding.myRoot;
        super.onCreate(savedInstanceState);
        initview();
    }

    private void initview() {
        getTitle = getIntent().getStringExtra("title");
        getFileName = getIntent().getStringExtra("fileName");

        viewBinding.tvTitle.setText(getTitle);
        viewBinding.icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // If opening fails, the error is only logged: the renderer stays null, no page is shown,
        // and the title and back button still work.
        try {
            openPdfRenderer();
            showPage(myPage);
        } catch (IOException e) {
            e.printStackTrace();
        }

        viewBinding.btTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the first, so pressing this on the first page does nothing.
                if (myPage > 0) {
                    myPage--;
                    showPage(myPage);
                }
            }
        });
        viewBinding.btDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a renderer (the PDF could not be opened) there is no page to move to.
                if (pdfRenderer != null && myPage < pdfRenderer.getPageCount() - 1) {
                    myPage++;
                    showPage(myPage);
                }
            }
        });
    }

    private void openPdfRenderer() throws IOException {
        // 将assets里面的pdf文件复制到缓存目录，便于读写
        File file = new File(getCacheDir(), getFileName);
        // PdfRenderer needs a seekable file descriptor, so the asset is copied to a real file. An
        // existing cached copy is reused as is and never refreshed from the asset. The copy is
        // written under a temporary name and renamed once complete, so an interrupted copy is
        // never taken for the cached file.
        if (!file.exists()) {
            File part = new File(getCacheDir(), getFileName + ".part");
            InputStream asset = this.getAssets().open(getFileName);
            FileOutputStream output = new FileOutputStream(part);
            // The asset is copied in 1024-byte chunks, writing only the bytes each read returns: a
            // 2500-byte file goes as 1024, 1024 and then 452 bytes, and -1 ends the loop.
            final byte[] buffer = new byte[1024];
            int size;
            while ((size = asset.read(buffer)) != -1) {
                output.write(buffer, 0, size);
            }
            asset.close();
            output.close();
            part.renameTo(file);
        }
        // Opened read-only; the renderer only reads the file.
        ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(file,
                ParcelFileDescriptor.MODE_READ_ONLY);

        // 创建渲染对象
        pdfRenderer = new PdfRenderer(fileDescriptor);
    }

    // 显示pdf页面
    private void showPage(int index) {
        // 关闭上一页的渲染
        if (null != currentPage) {
            // PdfRenderer allows only one open page at a time and openPage fails while another is
            // open, so the previous page is closed first.
            currentPage.close();
        }

        // 打开指定页进行渲染
        currentPage = pdfRenderer.openPage(index);
        // 创建一个bitmap来展示渲染后的pdf
        Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth(), currentPage.getHeight(),
                Bitmap.Config.ARGB_8888);
        // 开始渲染
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        // 展示
        viewBinding.iv.setImageBitmap(bitmap);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pages are closed before the renderer that opened them.
        if (null != currentPage) {
            currentPage.close();
        }
        if (null != pdfRenderer) {
            pdfRenderer.close();
        }
    }
}
