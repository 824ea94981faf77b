/*
 * Groups references to the views of one screen that combines a map view, three RecyclerViews, a
 * toolbar and many TextViews, so the screen's code reads them from fields. There is no bind or
 * inflate here: whoever calls the constructor must already have found every view, and each field
 * is set once and never changes. Most fields are numbered in the order they are assigned rather
 * than by argument position.
 */
package app.view.binding;

public final class MapListBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final android.widget.TextView textOne;

    public final android.widget.TextView textTwo;
    public final androidx.recyclerview.widget.RecyclerView recyclerOne;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;
    public final androidx.recyclerview.widget.RecyclerView recyclerTwo;
    public final android.widget.TextView textSix;
    /**
     * Only the reference is kept; nothing here calls into the map view, so any lifecycle calls it
     * needs must come from the code that owns this binding.
     */
    public final com.baidu.mapapi.map.TextureMapView mapView;
    public final android.widget.TextView textSeven;
    public final android.widget.ImageView imageOne;
    public final android.widget.TextView textEight;
    public final android.widget.TextView textNine;

    public final android.widget.TextView textTen;
    public final android.widget.TextView textEleven;
    public final android.widget.TextView textTwelve;
    public final android.widget.ImageView imageTwo;
    public final android.widget.TextView textThirteen;
    public final android.widget.TextView textFourteen;
    public final androidx.recyclerview.widget.RecyclerView recyclerThree;
    public final android.widget.TextView textFifteen;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView textSixteen;

    public MapListBinding(
            androidx.constraintlayout.widget.ConstraintLayout rootView,
            android.widget.TextView textRecords,
            android.widget.TextView textView,
            androidx.recyclerview.widget.RecyclerView recyclerContent,
            android.widget.TextView startTime,
            android.widget.TextView address,
            android.widget.TextView textFence,
            androidx.recyclerview.widget.RecyclerView listFence,
            android.widget.TextView description,
            com.baidu.mapapi.map.TextureMapView mapView2,
            android.widget.TextView deviceList,
            android.widget.ImageView imageRoot,
            android.widget.TextView label,
            android.widget.TextView value,
            androidx.constraintlayout.widget.ConstraintLayout map,
            android.widget.TextView location,
            android.widget.TextView positioning,
            android.widget.TextView intro,
            android.widget.ImageView img2,
            android.widget.TextView status,
            android.widget.TextView no,
            androidx.recyclerview.widget.RecyclerView listView,
            android.widget.TextView details,
            androidx.appcompat.widget.Toolbar toolbar,
            android.widget.TextView signAction,
            android.widget.TextView startDistance) {
        this.rootLayout = rootView;
        // Each numbered field takes the next TextView, RecyclerView or ImageView argument in turn:
        // textOne is textRecords, the second argument, and textTwo is textView, the third.
        this.textOne = textRecords;
        this.textTwo = textView;
        this.recyclerOne = recyclerContent;
        this.textThree = startTime;
        this.textFour = address;
        this.textFive = textFence;
        this.recyclerTwo = listFence;
        this.textSix = description;
        this.mapView = mapView2;
        this.textSeven = deviceList;
        this.imageOne = imageRoot;
        this.textEight = label;
        this.textNine = value;
        // From here the numbering runs one position behind: textTen takes location, the sixteenth
        // argument, which follows the ConstraintLayout argument named map.
        this.textTen = location;
        this.textEleven = positioning;
        this.textTwelve = intro;
        this.imageTwo = img2;
        this.textThirteen = status;
        this.textFourteen = no;
        this.recyclerThree = listView;
        this.textFifteen = details;
        this.toolbar = toolbar;
        // textSixteen takes signAction, the twenty-fifth of the twenty-six arguments, and is the
        // last field set.
        this.textSixteen = signAction;
    }
}
