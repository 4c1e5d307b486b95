/*
 * Process-wide static store shared by the screens and AsyncDownload. It holds feed addresses,
 * lists of titles and links, carousel entries, directory people and a few global indices. Several
 * lists run in parallel by index: FEED with FEED_URL, and FEED_Carousel with FEED_URL_Carousel and
 * FEED_Type. Any writer must add to them or clear them together, or lookups by index go out of
 * step. fillData appends a fixed set of carousel entries without clearing first, so each further
 * call adds duplicates.
 */
package gob.sct.android.utils;

import android.util.Log;

import gob.sct.android.directory.Person;

import java.util.ArrayList;

public class Data {

    // CONSTANTS
    public static final String URL_DIRECTORIO = "http://directory.portal.example/directorio/";
    /**
     * A path and query with no host, unlike the full addresses around it.
     */
    public static final String URL_DIRECTORIO_UNIDADES_ADMINISTRATIVAS = "consultas?TipoInfo=CatalogoUA";
    public static final String URL_NEWS = "http://www.portal.example/index.php?id=717&type=100";
    public static final String URL_DERROTERO = "http://www.portal.example/index.php?id=2622&type=100";
    public static final String URL_LIBRARY = "http://www.portal.example/publicaciones/listado.html";
    public static final String URL_FACEBOOK = "http://www.facebook.com/feeds/page.php?id=199906880157273&format=rss20";
    public static final String URL_FLICKER = "http://api.flickr.com/services/feeds/photos_public.gne?id=65598058@N05&lang=es-us&format=rss_200";
    public static final String URL_YOUTUBE = "http://www.youtube.com/rss/user/SCTMexico";
    public static final String URL_TWITTER = "https://api.twitter.com/1/statuses/user_timeline.rss?screen_name=SCT_mx";

    // ARRAYS DATA
    public static ArrayList<String> FEED          = new ArrayList<String>();
    /**
     * FEED_URL.get(i) is the link for the title FEED.get(i).
     */
    public static ArrayList<String> FEED_URL      = new ArrayList<String>();
    /**
     * FEED_Carousel, FEED_URL_Carousel and FEED_Type hold one carousel entry per index: text, link
     * and kind code.
     */
    public static ArrayList<String> FEED_Carousel      = new ArrayList<String>();
    public static ArrayList<String> FEED_URL_Carousel      = new ArrayList<String>();
    /**
     * Kind code of each carousel entry; fillData uses 0, 1 and 2, grouped by the kind of link.
     */
    public static ArrayList<Integer> FEED_Type      = new ArrayList<Integer>();
    /**
     * Directory entries, cleared only by cleanDirectory and not by cleanData.
     */
    public static ArrayList<Person> FEED_DIRECTORY = new ArrayList<Person>();

    // GLOBAL VARIABLES
    public static String AUXILIAR = "";
    /**
     * Starts at -1, which is outside any list index.
     */
    public static int INDEX_LIBRARY = -1;
    public static int INDEX = 0;
    /**
     * The download type of the screen whose list FEED holds; a screen downloads again on resume when
     * it is not its own.
     */
    public static int CURRENT_ACTIVITY = 0;

    /**
     * Clears only the title and link lists; carousel and directory data stay.
     */
    public static void cleanData(){
        FEED.clear();
        FEED_URL.clear();
    }

    public static void cleanDirectory(){
        FEED_DIRECTORY.clear();
    }

    /**
     * Assumes FEED_URL is at least as long as FEED; a shorter FEED_URL makes get throw
     * IndexOutOfBoundsException.
     */
    public static void printData(){
        for(int i = 0; i < FEED.size(); i++)
        {
            Log.d("Data ", "Title" + FEED.get(i));
            Log.d("Data ", "Link" + FEED_URL.get(i));
        }
    }

    /**
     * Appends 23 carousel entries: 10 with code 0, then 3 with code 1, then 10 with code 2. Each
     * entry adds to all three lists in the same order, which keeps their indices aligned. Texts
     * are stored as written, HTML entities included.
     */
    public static void fillData(){

        FEED_Carousel.add("Estas vacaciones de #SemanaSanta2014 Viaja seguro!  ");
        FEED_URL_Carousel.add("http://ow.ly/vPFUC");
        FEED_Type.add(0);

        FEED_Carousel.add("#Video Seguridad Vial 2014 #SemanaSanta2014 https://www.youtube.com/watch?v=Lo3O...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309657292515564");
        FEED_Type.add(0);

        FEED_Carousel.add("Trámites de la Dirección General de Marina Mercante #SCT http://bit.ly/12bWfoS");
        FEED_URL_Carousel.add("http://l.facebook.com/l.php?u=http%3A%2F%2Fbit.ly%2F12bWfoS&amp;h=vAQGEt5J2&amp;s=1");
        FEED_Type.add(0);

        FEED_Carousel.add("#Video Entrega de la Modernizaci&#xf3;n de la Carretera Jerez-Tlaltenango, tramo Jere...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309632829184677");
        FEED_Type.add(0);

        FEED_Carousel.add("Negocios - Usa la información de la infraestructura y los servicios del transp...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309630815851545");
        FEED_Type.add(0);

        FEED_Carousel.add("La Dirección General de Protección y Medicina Preventiva en el Transporte implem...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309626662518627");
        FEED_Type.add(0);

        FEED_Carousel.add("Para saber cuáles son los tramos carreteros que operaban en el pasado visite...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309615472519746");
        FEED_Type.add(0);

        FEED_Carousel.add("Descuentos a profesores y estudiantes en los servicios de primera y económico de...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309595899188370");
        FEED_Type.add(0);

        FEED_Carousel.add("Para descuentos, profesores y alumnos deben presentar credencial vigente con nom...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309594732521820");
        FEED_Type.add(0);

        FEED_Carousel.add("19 caminos alimentadores, entre alimentadores y rurales con una inversión adicio...");
        FEED_URL_Carousel.add("http://www.facebook.com/SecretariaDeComunicacionesYTransportes/posts/309248935889733");
        FEED_Type.add(0);

        // The three entries with code 1 start here.
        FEED_Carousel.add("Banderazo de inicio del Operativo de Seguridad Vacacional de Semana Santa 2014");
        FEED_URL_Carousel.add("http://www.youtube.com/watch?v=AvvQb_7PjdE&amp;amp;feature=youtube_gdata");
        FEED_Type.add(1);

        FEED_Carousel.add("inauguración de Aldea Digital");
        FEED_URL_Carousel.add("http://www.youtube.com/watch?v=FoQnOUX5iME&amp;amp;feature=youtube_gdata");
        FEED_Type.add(1);

        FEED_Carousel.add("Zarpa el buque escuela Cuauhtémoc, para iniciar el crucero de instrucción América 2014");
        FEED_URL_Carousel.add("http://www.youtube.com/watch?v=usygAUeIF8s&amp;amp;feature=youtube_gdata");
        FEED_Type.add(1);

        // Every entry from here to the end has code 2.
        FEED_Carousel.add("SECRETARIO (15)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13857329824");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (14)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856751885");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (11)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13857125404");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (10)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13857332094");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (9)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856961025/");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (8)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856991403/");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (7)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856990773/");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (5)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13857331274/");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (9)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856990323/");
        FEED_Type.add(2);

        FEED_Carousel.add("SECRETARIO (15)");
        FEED_URL_Carousel.add("http://www.flickr.com/photos/sct_mx/13856989803/");
        FEED_Type.add(2);
    }
}
