/*
 * Shows one news article from intent extras: title, description and image, plus a read-more link
 * that opens the article's web URL in WebViewDetail. onCreate reads the extras with the Constant
 * keys, so senders such as NewsAdapter must use those same keys. The title and URL kept in fields
 * are forwarded when read-more is tapped. The toolbar's up arrow closes the screen.
 */
package com.galvetra.example.News;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.galvetra.example.Constant;
import com.galvetra.example.R;
import com.galvetra.example.WebViewDetail;

public class NewDetailActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    String title,imageUrl,description,weburl;
    ImageView img_news;

    TextView desc,titleNews;
    TextView tv_read_more;

    @Override
    protected void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_details);
        title=getIntent().getStringExtra(Constant.title);
        imageUrl=getIntent().getStringExtra(Constant.imageUrl);
        description=getIntent().getStringExtra(Constant.description);
        weburl=getIntent().getStringExtra(Constant.url);
                 mToolbar=findViewById(R.id.toolbar);
        titleNews=findViewById(R.id.tv_title);
        desc=findViewById(R.id.tv_desc);
        tv_read_more=findViewById(R.id.tv_read_more) ;
        img_news=findViewById(R.id.img_news);
                setSupportActionBar(mToolbar);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);

        Log.e("detail",imageUrl+" and "+description);
        // String concatenation makes a missing extra display as the text null, instead of passing
        // null to setText.
        titleNews.setText(""+title);
        desc.setText("" + description);
        // The launcher icon shows while Picasso loads the image in the background.
        Picasso.with(this).load(imageUrl).placeholder(R.mipmap.ic_launcher).into(img_news);
tv_read_more.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        Intent i=new Intent(NewDetailActivity.this,WebViewDetail.class);
        // Only the title and URL go on to the web view; the image and description stay here.
        i.putExtra(Constant.title,title);
        i.putExtra(Constant.url,weburl);
        i.addFlags(Intent. FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
});
       }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // android.R.id.home is the id the action bar gives the up arrow enabled above; other items
        // fall through to the default handling.
        if(item.getItemId()==android.R.id.home)
        {
         finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
